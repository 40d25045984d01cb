/*
 * Binding dialog whose close icon and confirm text are routed through shared dispatchers,
 * ViewClickDispatcher kind 28 and ClickDispatcher kind 22, each of which receives the dialog
 * itself.
 */
package app.dialog2;

import app.action.ClickDispatcher;
import app.ui.click.ViewClickDispatcher;

import android.os.Bundle;
import android.view.View;

import com.landarix.printer.databinding.ScanGuideDialogBinding;

import ui.dialog2.BaseBindingDialog;

public class ScanGuideDialog extends BaseBindingDialog<ScanGuideDialogBinding> {
    public static final int DEFAULT_CODE = 0;
    public static final int REQUEST_CODE = 0;

    /**
     * Set by the host; its interface declares no methods, so this class never calls it.
     */
    public ScanGuideListener listener;

    @Override
    public final void R(View rootView, Bundle savedInstanceState) {
        ((ScanGuideDialogBinding) binding).closeIcon.setOnClickListener(new ViewClickDispatcher(this, 28));
        ((ScanGuideDialogBinding) binding).confirmText.setOnClickListener(new ClickDispatcher(this, 22));
    }

    public interface ScanGuideListener {
    }
}
