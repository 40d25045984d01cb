/*
 * Loader dialog with an optional message and close image. newInstance passes fm.C(tag) and a new
 * LoadingDialog to o_2.y0, then sets the fragmentManager and tag that show() needs. R fills the
 * views and wires the close image to a ClickHandler.
 */
package ui.dialog2;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.activity.o_2;
import androidx.fragment.app.FragmentManager;

import app.clicks.ClickHandler;

import com.landarix.basicres.databinding.LoadingDialogBinding;
import com.landarix.eprinter.R;

@SuppressWarnings("unused")
public class LoadingDialog extends BaseBindingDialog<LoadingDialogBinding> {

    public static final int DEFAULT_FLAGS = 0;

    public String message;

    public boolean cancelable;

    public Callback callback;

    public LoadingDialog() {
        k0(false);
    }

    public static LoadingDialog newInstance(FragmentManager fm) {
        String tag = LoadingDialog.class.getName();
        LoadingDialog dialog = (LoadingDialog) o_2.y0(fm.C(tag), new LoadingDialog());
        dialog.fragmentManager = fm;
        dialog.tag = tag;
        return dialog;
    }

    @Override
    public final void G(Bundle savedInstanceState) {
        super.G(savedInstanceState);
        l0(R.style.AppTheme_Dialog_Transparent);
    }

    @Override
    public final void R(View view, Bundle savedInstanceState) {
        Dialog dialog = Z0;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Clearing FLAG_DIM_BEHIND keeps the screen behind the loader from darkening.
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
        }
        updateViews();

        binding.closeImage.setOnClickListener(new ClickHandler(this, 3));
    }

    public final void updateViews() {
        // Reads binding, so it throws if called before the views are inflated or after binding is
        // cleared.
        binding.messageText.setText(message);
        // Only null hides the message; an empty string leaves an empty text that is still visible.
        binding.messageText.setVisibility(message == null ? View.GONE : View.VISIBLE);
        binding.closeImage.setVisibility(cancelable ? View.VISIBLE : View.GONE);
    }

    public interface Callback {

        void onCancel();
    }
}
