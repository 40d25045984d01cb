/*
 * Casts both arguments to NoteElement and delegates to Note.compareByUpdateTime; the Parcel
 * constructor of Note sorts its elements with it.
 */
package com.landarix.note.model.entity;

import com.landarix.note.model.entity.element.NoteElement;

import java.util.Comparator;

public final class ElementUpdateTimeComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return Note.compareByUpdateTime((NoteElement) obj, (NoteElement) obj2);
    }
}
