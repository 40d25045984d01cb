/*
 * Reacts to a boolean result, and the constructor mode picks the reaction. Mode 0 shows the tip
 * dialog on true. In any other mode, false focuses the highest empty text element and opens the
 * soft keyboard on it. True checks whether the content bottom exceeds the view's maximum content
 * height, then shows the overflow dialog or enters print preview.
 */
package editor.listeners;

import android.view.View;

import callback.Consumer2;

import com.landarix.note.databinding.NoteEditActivityBinding;
import com.landarix.note.model.entity.element.TextElement;
import com.landarix.note.view.activity.NoteEditActivity;
import com.landarix.note.view.widget.NoteEditView;
import com.landarix.note.view.widget.TextElementView;
import com.landarix.yxslib.util.KeyboardUtil;

import view.widget.AnchorLayout;

public final class NoteEditFocusConsumer implements Consumer2 {
    public final int mode;
    public final NoteEditActivity activity;

    public NoteEditFocusConsumer(NoteEditActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void accept(Object o) {
        switch(this.mode) {
            case 0: {
                Boolean aBoolean = (Boolean) o;
                if (aBoolean) {
                    activity.tipDialog.show();
                }
                break;
            }
            default: {
                Boolean aBoolean = (Boolean) o;
                if (!aBoolean) {
                    // focus the empty text element whose top edge is highest
                    NoteEditView noteEditView = ((NoteEditActivityBinding) activity.binding).noteEditView;
                    // At least one child must be an empty text element, because target is used
                    // without a check after the loop.
                    TextElementView target = null;
                    // Starting at Float.MAX_VALUE lets the first empty element always win, and the
                    // strict comparison keeps the earlier child when two tops are equal.
                    float minTop = Float.MAX_VALUE;
                    for (int i = 0; i < noteEditView.getChildCount(); i++) {
                        View child = noteEditView.getChildAt(i);
                        // The cast runs for every child before the type check, so every child of
                        // the note view must carry AnchorLayout.AnchorLayoutParams.
                        AnchorLayout.AnchorLayoutParams layoutParams = (AnchorLayout.AnchorLayoutParams) child.getLayoutParams();
                        if (child instanceof TextElementView) {
                            TextElementView textView = (TextElementView) child;
                            if (((TextElement) textView.getElement()).isEmpty()) {
                                float height = noteEditView.getElementHeight(textView);
                                // The top edge is derived from the stored centre, e.g. anchorY 300
                                // and height 80 give a top of 260.
                                float top = layoutParams.anchorY - height / 2.0F;
                                if (top < minTop) {
                                    target = textView;
                                    minTop = top;
                                }
                            }
                        }
                    }
                    ((NoteEditActivityBinding) activity.binding).noteEditView.focusElement(target);
                    KeyboardUtil.showSoftInput(target.getEditText());
                } else {
                    NoteEditView noteEditView = ((NoteEditActivityBinding) activity.binding).noteEditView;
                    // Content that ends exactly at maxContentHeight still counts as fitting and
                    // goes to preview.
                    if (noteEditView.getContentBottom(false) > noteEditView.maxContentHeight) {
                        activity.overflowDialog.show();
                    } else {
                        activity.printPreviewFragment.enterPreview(activity);
                    }
                }
                break;
            }
        }

    }
}
