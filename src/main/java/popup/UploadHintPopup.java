package popup;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.landarix.eprinter.R;

import prefs.EventLogger;

/**
 * Points at the document screen's upload button until the user taps it away; once tapped it is
 * not shown again.
 */
public final class UploadHintPopup extends PopupWindow {
    /** Hears that the hint was tapped away. */
    public final Object onClosed;

    public UploadHintPopup(Activity activity, Object onClosed) {
        super(new TextView(activity), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        this.onClosed = onClosed;
        TextView text = (TextView) getContentView();
        text.setText(R.string.Key_UploadHint);
        int padding = Math.round(10 * activity.getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding, padding, padding);
        text.setOnClickListener(v -> {
            EventLogger.put("Document", "showUploadHint", false);
            dismiss();
        });
    }

    /** Shows the hint above the anchor; position 2 centres it, any other aligns it to the left. */
    public final void showAt(View anchor, int position, int offsetY) {
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int width = getContentView().getMeasuredWidth();
        int height = getContentView().getMeasuredHeight();
        int x = position == 2 ? location[0] + (anchor.getWidth() - width) / 2 : location[0];
        showAtLocation(anchor, Gravity.NO_GRAVITY, x, location[1] - height + offsetY);
    }
}
