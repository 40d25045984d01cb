/*
 * Holds state for the note edit screen: the activity, a list of items, and two dialog references
 * that stay null until something assigns them.
 */
package app.ui.note;

import android.app.Activity;

import app.guide3.GuideDialog;
import com.landarix.note.view.activity.NoteEditActivity;

import java.util.ArrayList;

public final class NoteEditController {

    public final Activity activity;
    public final ArrayList items = new ArrayList();

    public GuideDialog mainDialog;
    public f2.b_2 pickerDialog;

    public NoteEditController(NoteEditActivity activity) {
        this.activity = activity;
    }
}
