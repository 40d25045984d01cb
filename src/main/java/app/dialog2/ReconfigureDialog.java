/*
 * Bottom sheet whose reconfigure and cancel buttons are routed through shared dispatchers,
 * ClickDispatcher2 kind 28 and ClickHandler kind 27, each of which receives the dialog itself.
 */
package app.dialog2;

import app.action.ClickDispatcher2;
import app.tattoo2.ClickHandler;

import android.os.Bundle;
import android.view.View;

import com.landarix.printer.databinding.ReconfigureDialogBinding;

import ui.dialog2.BottomDialog;

public class ReconfigureDialog extends BottomDialog<ReconfigureDialogBinding> {
    public static final int DEFAULT_CODE = 0;

    /**
     * Set by the host; its interface declares no methods, so nothing here calls it.
     */
    public ReconfigureListener listener;

    @Override
    public final void R(View rootView, Bundle savedInstanceState) {
        ((ReconfigureDialogBinding) binding).reconfigureButton.setOnClickListener(new ClickDispatcher2(this, 28));
        ((ReconfigureDialogBinding) binding).cancelButton.setOnClickListener(new ClickHandler(this, 27));
    }

    public interface ReconfigureListener {
    }
}
