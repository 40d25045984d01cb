package com.landarix.yxslib.widget.popupwindow;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

/**
 * A popup whose content carries a small tail (an arrow) that points at the view it was shown
 * under. Subclasses inflate the content and name the content and tail views.
 */
public abstract class TailPopupWindow extends PopupWindow {

    /** The least distance, in pixels, between the tail and either edge of the content. */
    public final int tailMargin;
    public final RelativeLayout rootView;

    public TailPopupWindow(Fragment fragment, int tailMargin) {
        super(fragment.b0());
        this.tailMargin = tailMargin;
        rootView = onCreateContentView(LayoutInflater.from(fragment.b0()), null);
        setContentView(rootView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(0));
    }

    public abstract int getContentViewId();

    public abstract int getTailViewId();

    public abstract RelativeLayout onCreateContentView(LayoutInflater inflater, ViewGroup parent);

    /**
     * Shows the popup below the anchor, moved down by offsetY; gravity places the content against
     * the anchor (Gravity.LEFT/START keeps their left edges together, anything else centres it).
     * The tail is then moved to point at the anchor's centre.
     */
    public void showAtAnchor(View anchor, int gravity, int offsetY) {
        rootView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int contentWidth = rootView.getMeasuredWidth();
        int offsetX = (gravity & 0x07) == 3 ? 0 : (anchor.getWidth() - contentWidth) / 2;
        View tail = rootView.findViewById(getTailViewId());
        if (tail != null) {
            int tailWidth = tail.getMeasuredWidth();
            int left = anchor.getWidth() / 2 - offsetX - tailWidth / 2;
            // The tail stays inside the content, at least tailMargin from either edge.
            left = Math.max(tailMargin, Math.min(left, contentWidth - tailWidth - tailMargin));
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) tail.getLayoutParams();
            lp.leftMargin = Math.max(0, left);
            tail.setLayoutParams(lp);
        }
        showAsDropDown(anchor, offsetX, offsetY);
    }
}
