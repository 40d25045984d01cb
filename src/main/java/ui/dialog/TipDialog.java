/*
 * Bottom tip dialog with btnConfirm as its one wired control, handled by a SwitchClickListener
 * with code 7. Unlike the print dialogs, it passes true to k0 during creation.
 */
package ui.dialog;

import android.os.Bundle;
import android.view.View;

import com.landarix.printer.databinding.WuMianTipDialogBinding;

import app.click.SwitchClickListener;
import ui.dialog2.BottomDialog;

public class TipDialog extends BottomDialog<WuMianTipDialogBinding> {
    public static final int DEFAULT_TIP_ID = 0;

    @Override
    public final void G(Bundle savedInstanceState) {
        super.G(savedInstanceState);
        k0(true);
    }

    @Override
    public final void R(View view, Bundle savedInstanceState) {
        ((WuMianTipDialogBinding) binding).btnConfirm.setOnClickListener(new SwitchClickListener(this, 7));
    }
}
