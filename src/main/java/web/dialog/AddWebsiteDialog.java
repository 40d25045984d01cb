package web.dialog;

import android.os.Bundle;
import android.view.View;

import app.click.SwitchClickListener;

import com.landarix.web.databinding.AddWebsiteDialogBinding;

import guide.GuideClickListener;

import ui.dialog2.BaseBindingDialog;

/**
 * Asks for the name and address of a website to keep in the list; the confirm click checks the
 * address and saves the website, the cancel click closes the dialog.
 */
public class AddWebsiteDialog extends BaseBindingDialog<AddWebsiteDialogBinding> {
    /** Read and dropped by the shared click dispatchers. */
    public static final int DEFAULT_VALUE = 0;

    /** Who the added website goes to. */
    public interface OnAddListener {
    }

    public OnAddListener listener;

    @Override
    public final void R(View view, Bundle savedInstanceState) {
        binding.tvConfirm.setOnClickListener(new SwitchClickListener(this, 25));
        binding.tvCancel.setOnClickListener(new GuideClickListener(this, 26));
    }
}
