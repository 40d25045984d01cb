package scandialog;

import android.os.Bundle;
import android.view.View;

import com.landarix.scan.databinding.ScanNoticeDialogBinding;

import guide.GuideClickListener;
import ui.dialog2.BaseBindingDialog;

/**
 * The scan screen's notice before scanning (how to lay out the page); its button closes it
 * (GuideClickListener kind 13).
 */
public class ScanNoticeDialog extends BaseBindingDialog<ScanNoticeDialogBinding> {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void R(View view, Bundle savedInstanceState) {
        binding.btnConfirm.setOnClickListener(new GuideClickListener(this, 13));
    }
}
