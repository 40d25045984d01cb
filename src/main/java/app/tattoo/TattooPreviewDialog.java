/*
 * Dialog bound to TattooPreviewDialogBinding. When its view is set up, it centres its window and
 * moves it up by half the screen height. A click on tvOk is passed to the optional Listener. N
 * also posts a g1_2 runnable on animGuide 50 ms later. G calls k0(false) after the parent's setup.
 */
package app.tattoo;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.g1_2;

import com.landarix.image.databinding.TattooPreviewDialogBinding;
import com.landarix.yxslib.util.ScreenUtil;

import ui.dialog2.BaseBindingDialog;

public class TattooPreviewDialog extends BaseBindingDialog<TattooPreviewDialogBinding> {

    public static final int KEY_DEFAULT = 0;

    public Listener listener;

    public static final int INIT_FLAG = 0;

    @Override
    public final void G(@Nullable Bundle savedInstanceState) {
        super.G(savedInstanceState);
        k0(false);
    }

    @Override
    public final void N() {
        O = true;

        binding.animGuide.postDelayed(new g1_2(this, 20), 50);
    }

    @Override
    public final void R(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // With no window, positioning is skipped and only the click listener is set.
        if (Z0.getWindow() != null) {
            //子弹框居中
            WindowManager.LayoutParams params = Z0.getWindow().getAttributes();
            params.gravity = Gravity.CENTER;
            //子弹框纵向往上偏移
            params.y = -ScreenUtil.getScreenHeight(p()) / 2;
            Z0.getWindow().setAttributes(params);
        }
        binding.tvOk.setOnClickListener(v -> {
            // With no listener set, the click does nothing.
            if (listener != null) {
                listener.onConfirm();
            }
        });
    }

    @Override
    public final void s0() {
        super.s0();
    }

    public interface Listener {
        void onConfirm();
    }
}
