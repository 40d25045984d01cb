/*
 * Casts both arguments to NoteElement and delegates to Note.compareByParcelWrite; writeToParcel
 * sorts elementList with it after writing.
 */
package com.landarix.note.model.entity;

import com.landarix.note.model.entity.element.NoteElement;

import java.util.Comparator;

public final class ElementWriteOrderComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return Note.compareByParcelWrite((NoteElement) obj, (NoteElement) obj2);
    }
}
