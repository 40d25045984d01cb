package listeners;

import android.view.View;

import com.landarix.template.view.activity.DecorativeFrameActivity;
import com.landarix.template.view.activity.GreetingCardActivity;

/**
 * Focus of a card's text box, told apart by kind: when the text of a decorative frame (1) or a
 * greeting card (2) takes the focus, the text style panel opens for it; the greeting card also
 * notes whether its text is being edited.
 */
public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final Object activity;
    public final int kind;

    public FocusChangeListener(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        switch (kind) {
            case 1: {
                DecorativeFrameActivity frame = (DecorativeFrameActivity) activity;
                if (hasFocus) {
                    frame.textStylePanel.expand();
                }
                break;
            }
            case 2: {
                GreetingCardActivity card = (GreetingCardActivity) activity;
                card.isEditing = hasFocus;
                if (hasFocus) {
                    card.textStylePanel.expand();
                }
                break;
            }
            default:
                break;
        }
    }
}
