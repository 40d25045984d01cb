package scandialog;

import android.os.Bundle;
import android.view.View;

import com.landarix.scan.databinding.ScanHintDialogBinding;

import guide.GuideClickListener;
import ui.dialog2.BaseBindingDialog;

/**
 * The scan screen's hint while scanning (hold the phone steady); its button closes it
 * (GuideClickListener kind 14).
 */
public class ScanHintDialog extends BaseBindingDialog<ScanHintDialogBinding> {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void R(View view, Bundle savedInstanceState) {
        binding.btnConfirm.setOnClickListener(new GuideClickListener(this, 14));
    }
}
