/*
 * Bottom sheet with two buttons routed to shared click dispatchers; after showing, it posts
 * ActionRunnable kind 6 to the main thread, so that step runs only after show returns.
 */
package app.dialog2;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.material2.ActionRunnable;
import app.tattoo2.ClickHandler;
import app.ui.click.ViewClickDispatcher;

import com.landarix.printer.databinding.NfcGuideDialogBinding;

import ui.dialog2.BottomDialog;

public class NfcGuideDialog extends BottomDialog<NfcGuideDialogBinding> {
    public static final int DEFAULT_CODE = 0;

    public NfcGuideListener mListener;

    @Override
    public final void R(View rootView, Bundle savedInstanceState) {
        ((NfcGuideDialogBinding) binding).icClose.setOnClickListener(new ClickHandler(this, 26));
        ((NfcGuideDialogBinding) binding).tvIKnow.setOnClickListener(new ViewClickDispatcher(this, 27));
    }

    @Override
    public final void show() {
        super.show();
        // The main-looper Handler runs the task after the current message, even when show is
        // called from another thread.
        new Handler(Looper.getMainLooper())
                .post(new ActionRunnable(this, 6));
    }

    public interface NfcGuideListener {
    }
}
