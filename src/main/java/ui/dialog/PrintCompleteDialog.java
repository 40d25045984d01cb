/*
 * Bottom dialog that plays the print-success Lottie animation once and wires its
 * continue-printing, back-home and close controls to shared click handlers. callback holds a
 * PrintCompleteCallback whose onConfirm the dialog's owner can supply.
 */
package ui.dialog;

import android.os.Bundle;
import android.view.View;

import com.landarix.eprinter.R;
import com.landarix.printer.databinding.WideImagePrintCompleteDialogBinding;

import app.action.ClickDispatcher;
import app.guide2.ViewClickHandler;
import guide.GuideClickListener;
import ui.dialog2.BottomDialog;

public class PrintCompleteDialog extends BottomDialog<WideImagePrintCompleteDialogBinding> {
    public static final int DEFAULT_COMPLETE_ID = 0;
    public static final int REQUEST_CODE = 0;
    /**
     * Stays null until a caller assigns it.
     */
    public PrintCompleteCallback callback;

    public interface PrintCompleteCallback {
        void onConfirm();
    }

    /**
     * Runs once the view exists; setting the repeat count to 0 before setAnimation and g() makes
     * the success animation play a single time.
     */
    @Override
    public final void R(View view, Bundle savedInstanceState) {
        ((WideImagePrintCompleteDialogBinding) binding).animCenter.setRepeatCount(0);
        ((WideImagePrintCompleteDialogBinding) binding).animCenter.setAnimation(R.raw.guide_lottie_print_success);
        ((WideImagePrintCompleteDialogBinding) binding).animCenter.g();
        ((WideImagePrintCompleteDialogBinding) binding).btnContinuePrinting.setOnClickListener(new ViewClickHandler(this, 8));
        ((WideImagePrintCompleteDialogBinding) binding).tvBackHome.setOnClickListener(new ClickDispatcher(this, 28));
        ((WideImagePrintCompleteDialogBinding) binding).iconClose.setOnClickListener(new GuideClickListener(this, 4));
    }
}
