/*
 * When a note text field gains focus, shows the soft keyboard and paints the colorBackground
 * resource behind the field. When it loses focus, resets the background to colour 0.
 */
package app.note.widgets;

import android.content.Context;
import android.view.View;

import com.landarix.eprinter.R;
import com.landarix.yxslib.util.KeyboardUtil;

public final class EditFocusListener implements View.OnFocusChangeListener {
    public final NoteEditText editText;
    /**
     * Used only to resolve the colour resource on focus.
     */
    public final Context context;

    public EditFocusListener(NoteEditText noteEditText, Context context) {
        this.editText = noteEditText;
        this.context = context;
    }

    @Override
    public final void onFocusChange(View view, boolean focus) {
        NoteEditText noteEditText = this.editText;

        if (focus) {
            KeyboardUtil.showSoftInputForView(noteEditText);
            int color = this.context.getColor(R.color.colorBackground);
            noteEditText.setBackgroundColor(color);
        } else {

            noteEditText.setBackgroundColor(0);
        }
    }
}
