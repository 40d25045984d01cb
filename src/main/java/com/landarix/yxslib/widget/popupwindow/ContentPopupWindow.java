package com.landarix.yxslib.widget.popupwindow;

import android.content.Context;

/**
 * Popup that places itself from its content's size; once the content is measured,
 * updateLayout() moves and sizes the open popup to fit it.
 */
public class ContentPopupWindow extends BasePopupWindow {
    public static final int DEFAULT_FLAG = 0;

    public ContentPopupWindow(Context context) {
        super(context);
    }

    /** Applies the content's measured size to the showing popup. */
    public void updateLayout() {
        if (isShowing() && getContentView() != null) {
            update(getContentView().getWidth(), getContentView().getHeight());
        }
    }
}
