/*
 * Dispatches accepted values by mode for postcard presets, print loading, bitmap processing,
 * printer connection and dual-mode printer sending. Target and argument are cast per branch, so
 * the mode and both objects must be supplied as a matching set. The print branches store the
 * received bitmap list on a view model and report success as a boolean. The printer branches clear
 * connection state or timers before reporting.
 */
package app.ui.listeners;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;

import app.bluetooth.BluetoothConnection;
import app.selvolia.text.ResultCallbackAdapter;
import app.collage.EmptyPrintStats;
import app.enlightenment.material.MaterialCardPrintViewModel;
import app.lifecycle.ActivityLifecycle;
import community.PrintViewModel;
import app.printer.job.DualModePrinter;
import app.util.ToastUtil;
import app.viewer.material.BaseBindingActivity;
import app.viewer.material.MaterialImageTask;
import com.landarix.selvolia.databinding.PostcardPresetActivityBinding;
import com.landarix.selvolia.view.activity.PostcardPresetActivity;
import com.landarix.eprinter.R;
import com.landarix.image.multi.view.activity.MultiImageEditActivity;
import com.landarix.image.wide.view.activity.BatchPrintActivity;
import com.landarix.material.view.activity.MaterialViewingActivity;
import com.landarix.printer.connect.vm.ConnectViewModel;

import java.util.List;
import java.util.Timer;
import java.util.function.BiConsumer;

/**
 * 事件分发器
 */
public final class PresetCallbackDispatcher implements h0.a_2 {

    // 选择执行哪一个回调分支
    public final int mode;

    /**
     * The object a branch works on: an activity, a view model, a Bluetooth connection or a
     * dual-mode printer.
     */
    public final Object target;
    /**
     * The branch's second input: a callback, a ConnectCallback, a BiConsumer, the sent bytes or a
     * Runnable to run last.
     */
    public final Object argument;

    public PresetCallbackDispatcher(Object target, Object argument, int mode) {
        this.mode = mode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void accept(Object value) {
        switch (mode) {
            case 0: {
                BaseBindingActivity target = (PostcardPresetActivity) this.target;
                h0.a_2 argument = (h0.a_2) this.argument;
                List value1 = (List) value;
                argument.accept(value1);
                // After forwarding, a preset text view with content gets its tint cleared and
                // anti-aliasing; an empty one is made visible. The icon tint is cleared either
                // way.
                if (!TextUtils.isEmpty(((PostcardPresetActivityBinding) target.binding).textView.getText())) {
                    ((PostcardPresetActivityBinding) target.binding).textView.setBackgroundTintList(null);
                    ((PostcardPresetActivityBinding) target.binding).textView.getPaint().setAntiAlias(true);
                } else {
                    ((PostcardPresetActivityBinding) target.binding).textView.setVisibility(0);
                }
                ((PostcardPresetActivityBinding) target.binding).iconView.setImageTintList(null);
                break;
            }
            case 1: {
                PrintViewModel target = (PrintViewModel) this.target;
                h0.a_2 argument = (h0.a_2) this.argument;
                List value1 = (List) value;
                // Modes 1 to 3 differ only in the view model type. The list is stored and any
                // non-null list, even an empty one, reports true.
                boolean result = (target.bitmaps = value1) != null;
                argument.accept(result);
                break;
            }
            case 2: {
                MaterialCardPrintViewModel target = (MaterialCardPrintViewModel) this.target;
                h0.a_2 argument = (h0.a_2) this.argument;
                List value1 = (List) value;
                boolean result = (target.bitmaps = value1) != null;
                argument.accept(result);
                break;
            }
            case 3: {
                app.print2.PrintViewModel target = (app.print2.PrintViewModel) this.target;
                h0.a_2 argument = (h0.a_2) this.argument;
                List value1 = (List) value;
                boolean result = (target.bitmaps = value1) != null;
                argument.accept(result);
                break;
            }
            case 4: {
                MultiImageEditActivity target = (MultiImageEditActivity) this.target;
                h0.a_2 argument = (h0.a_2) this.argument;
                Bitmap value1 = (Bitmap) value;
                // The activity's mode controller must be an EmptyPrintStats. The bitmap is
                // processed by a MaterialImageTask built with 3, and the result reaches the
                // callback through an adapter built with 18.
                EmptyPrintStats state = (EmptyPrintStats) target.modeController;
                MaterialImageTask task = new MaterialImageTask(state, value1, 3);
                new yj.h_2<>(task).c(ActivityLifecycle.bindLifecycle(target)).d(new ResultCallbackAdapter(18, argument));
                break;
            }
            case 5: {
                Activity target = (BatchPrintActivity) this.target;
                h0.a_2 argument = (h0.a_2) this.argument;
                List value1 = (List) value;
                // Only a non-empty list reaches the callback; an empty one shows the
                // loading-failure toast and closes the batch screen.
                if (!value1.isEmpty()) {
                    argument.accept(value1);
                } else {
                    ToastUtil.showRes(R.string.Key_LoadingFail);
                    target.finish();
                }
                break;
            }
            case 6: {
                MaterialViewingActivity target = (MaterialViewingActivity) this.target;
                h0.a_2 argument = (h0.a_2) this.argument;
                Bitmap value1 = (Bitmap) value;
                // The bitmap is forwarded even when null. Null then also shows the failure toast
                // and navigates back.
                argument.accept(value1);
                if (value1 == null) {
                    ToastUtil.show(target.getString(R.string.Key_FailedToLoad));
                    target.onBackPressed();
                }
                break;
            }
            case 7: {
                ConnectViewModel target = (ConnectViewModel) this.target;
                ConnectViewModel.ConnectCallback argument = (ConnectViewModel.ConnectCallback) this.argument;
                Boolean result = (Boolean) value;
                // The connecting flag is cleared before the callback runs, so the callback already
                // sees the view model as no longer connecting.
                target.connecting = false;
                argument.onResult(result);
                break;
            }
            case 8: {
                BluetoothConnection target = (BluetoothConnection) this.target;
                BiConsumer argument = (BiConsumer) this.argument;
                Boolean result = (Boolean) value;
                Timer timer = target.timeoutTimer;
                // While a timeout timer is pending, it is cancelled and cleared, and the callback
                // gets the result with false as its second value. With no timer, a true result
                // continues the connection and a false one is dropped.
                if (timer != null) {
                    timer.cancel();
                    target.timeoutTimer = null;
                    argument.accept(result, Boolean.FALSE);
                } else if (result) {
                    target.continueConnect();
                }
                break;
            }
            case 9: {
                DualModePrinter target = (DualModePrinter) this.target;
                byte[] argument = (byte[]) this.argument;
                Boolean value1 = (Boolean) value;
                // Hands the printer, the sent bytes and the outcome to the static onPicSend.
                DualModePrinter.onPicSend(target, argument, value1);
                break;
            }
            default: {
                DualModePrinter target = (DualModePrinter) this.target;
                Runnable argument = (Runnable) this.argument;
                Boolean success = (Boolean) value;
                // If the printer's state is marked cancelled, the outcome text gets a cancelled
                // suffix and notifyResult is skipped. Otherwise the text is passed on and the
                // result is reported.
                if (target.state.cancelled)
                    androidx.activity.o_2.H0("双模机-远程-发送" + (!success ? "失败" : "成功") + "，但已取消");
                else {
                    androidx.activity.o_2.H0("双模机-远程-发送" + (!success ? "失败" : "成功"));
                    target.notifyResult(success);
                }
                // The runnable runs on both paths, after any result has been reported.
                argument.run();
                break;
            }
        }
    }

}
