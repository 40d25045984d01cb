package overlay;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * A hint bubble laid over the screen; showing stays true until it is dismissed, so a back press
 * can be swallowed while it is up.
 */
public final class OverlayPopup extends PopupWindow {
    public boolean showing;

    public OverlayPopup(Context context, CharSequence text) {
        super(new TextView(context), android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
                android.view.ViewGroup.LayoutParams.WRAP_CONTENT, false);
        TextView view = (TextView) getContentView();
        view.setText(text);
        int padding = Math.round(12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setOnClickListener(v -> dismiss());
        setOutsideTouchable(true);
        setOnDismissListener(() -> showing = false);
    }

    public final void showAbove(View anchor) {
        showing = true;
        showAtLocation(anchor, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, 0, anchor.getHeight());
    }
}
