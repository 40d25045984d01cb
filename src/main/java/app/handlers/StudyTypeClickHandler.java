package app.handlers;

import adapter.StudyTypeAdapter;

/**
 * Listener of the study type list; a click on a study type opens its study screen from the
 * owner (see selvolia.list.ActionClickListener kind 4).
 */
public class StudyTypeClickHandler implements StudyTypeAdapter.StudyTypeListener {
    public final Object owner;

    public StudyTypeClickHandler(Object owner) {
        this.owner = owner;
    }
}
