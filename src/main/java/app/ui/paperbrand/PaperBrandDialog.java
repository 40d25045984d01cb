/*
 * Bottom dialog that sizes its scroll area relative to the screen height in R and wires its
 * confirm button to a SwitchClickListener built with this dialog and the value 6.
 */
package app.ui.paperbrand;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintSet;

import app.click.SwitchClickListener;

import com.landarix.eprinter.R;
import com.landarix.printer.databinding.ViewPaperBrandBottomDialogBinding;

import g1.l_2;

import ui.dialog2.BottomDialog;

public class PaperBrandDialog extends BottomDialog<ViewPaperBrandBottomDialogBinding> {

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void G(Bundle savedInstanceState) {
        super.G(savedInstanceState);
    }

    @Override
    public final void R(View root, Bundle savedInstanceState) {

        // Holds the display height in pixels; with 2000 px the scroll area gets a minimum of 800
        // px and a cap of 1600 px.
        float simulatedPrintHeight = binding.contentLayout.getResources().getDisplayMetrics().heightPixels;
        binding.scrollView.setMinimumHeight((int) (simulatedPrintHeight * 0.4f));

        // Cap the scroll area at 80% of the screen height
        ConstraintSet set = new ConstraintSet();
        set.c(binding.contentLayout);
        set.f(R.id.scrollView).d.a0 = (int) (simulatedPrintHeight * 0.8f);
        l_2.a(binding.contentLayout, null);
        set.a(binding.contentLayout);

        binding.btnConfirm.setOnClickListener(new SwitchClickListener(this, 6));
    }

    @Override
    public final void initViews() {

    }
}
