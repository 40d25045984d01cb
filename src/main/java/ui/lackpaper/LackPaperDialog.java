/*
 * A dialog built on the lack-paper solution layout binding. onViewCreated attaches click
 * dispatchers to the view-solution text and the confirm text, and the overridden N closes the
 * dialog when BleScanner reports no connection.
 */
package ui.lackpaper;

import android.os.Bundle;
import android.view.View;
import app.action.ClickDispatcher2;
import app.scan.BleScanner;
import app.tattoo2.ClickDispatcher;
import com.landarix.printer.databinding.LackPaperSolutionDialogBinding;
import ui.dialog2.BaseBindingDialog;

public class LackPaperDialog extends BaseBindingDialog<LackPaperSolutionDialogBinding> {
    /**
     * LackPaperListener declares no methods, so this field only carries a reference set from
     * outside.
     */
    public LackPaperListener listener;
    public static final int DEFAULT_MODE = 0;

    public interface LackPaperListener {
    }

    public LackPaperDialog() {
        k0(false);
    }

    // Closes the dialog when no printer is connected anymore.
    @Override
    public final void N() {
        O = true;
        // The connection is checked each time N runs, so the dialog closes as soon as the printer
        // is disconnected.
        if (!BleScanner.isConnected()) {
            n0();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        ((LackPaperSolutionDialogBinding) this.binding).viewingSolutionText.setOnClickListener(new ClickDispatcher2(this, 29));
        ((LackPaperSolutionDialogBinding) this.binding).confirmText.setOnClickListener(new ClickDispatcher(this, 29));
    }
}
