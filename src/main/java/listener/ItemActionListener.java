package listener;

import app.handlers.StudyTypeClickHandler;

/**
 * Listener of the language study screens' lists (18: the study types of LanguageStudyActivity).
 */
public final class ItemActionListener extends StudyTypeClickHandler {
    public final int kind;

    public ItemActionListener(Object owner, int kind) {
        super(owner);
        this.kind = kind;
    }
}
