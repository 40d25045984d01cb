/*
 * Sets the bottom dialog style after the base class's style in G, and in P sizes the window to
 * full width and content height, pinned to the bottom.
 */
package ui.dialog2;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import com.landarix.eprinter.R;

import j1.a_2;

/**
 * 从底部出现的对话框
 */
public abstract class BottomDialog<B extends a_2> extends BaseBindingDialog<B> {

    @Override
    public void G(Bundle savedInstanceState) {
        super.G(savedInstanceState);
        l0(R.style.AppTheme_BottomDialog);
    }

    /**
     * 添加样式
     */
    @Override
    public final void P() {
        super.P();
        Dialog dialog = Z0;
        // Nothing is sized when Z0 is null or has no window.
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
    }
}
