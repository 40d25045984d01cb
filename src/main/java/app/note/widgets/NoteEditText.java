/*
 * Text field for note elements that takes touches and focus only while it is selected. setSelected
 * keeps focusability in step with the selected state, and onTouchEvent refuses touches otherwise.
 */
package app.note.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

public final class NoteEditText extends AppCompatEditText {

    public NoteEditText(Context context) {
        super(context, null);
    }

    @SuppressLint({"ClickableViewAccessibility"})
    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        if (!isSelected()) {
            // Returning false leaves the touch unconsumed, so it reaches the parent element view.
            return false;
        }
        return super.onTouchEvent(motionEvent);
    }

    @Override
    public void setSelected(boolean z2) {
        super.setSelected(z2);
        setFocusable(z2);
        setFocusableInTouchMode(z2);
    }
}
