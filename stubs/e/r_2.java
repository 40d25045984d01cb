// Stand-in for androidx.appcompat.app.AppCompatDialogFragment (a DialogFragment): a fragment
// shown as a real Dialog holding its view. Short names: Z0 = the dialog, b1 = dismissed,
// c1 = shown by show(), k0(b) = setCancelable, l0(theme) = the dialog's theme,
// h0(allowStateLoss, fromOnDismiss) = dismissInternal, n0() = dismiss.
package e;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;

/**
 * The dialog is a plain android.app.Dialog in this stub, unlike AppCompatDialogFragment, which
 * makes an AppCompatDialog; onCreateDialog always gets null rather than the saved state, the
 * dialog's state is never saved, and dismissing removes the fragment with a new transaction, where
 * DialogFragment pops its back stack entry when it was shown with one.
 */
public class r_2 extends androidx.fragment.app.n_2 implements DialogInterface.OnCancelListener, DialogInterface.OnDismissListener {
    public Dialog Z0;
    public boolean b1;
    public boolean c1;
    private int theme;
    private boolean cancelable = true;
    private boolean viewDestroyed;

    public void l0(int theme) {
        this.theme = theme;
    }

    public void setCancelable(boolean cancelable) {
        k0(cancelable);
    }

    public void k0(boolean cancelable) {
        this.cancelable = cancelable;
        if (Z0 != null) {
            Z0.setCancelable(cancelable);
        }
    }

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(requireContext(), theme);
    }

    public void dismiss() {
        h0(false, false);
    }

    public void n0() {
        h0(true, false);
    }

    public void h0(boolean allowStateLoss, boolean fromOnDismiss) {
        if (b1) {
            return;
        }
        b1 = true;
        c1 = false;
        if (Z0 != null) {
            Z0.setOnDismissListener(null);
            Z0.dismiss();
            if (!fromOnDismiss) {
                onDismiss(Z0);
            }
        }
        viewDestroyed = true;
        if (isAdded()) {
            BackStackRecord record = new BackStackRecord(getParentFragmentManager()).remove(this);
            if (allowStateLoss) {
                record.commitAllowingStateLoss();
            } else {
                record.commit();
            }
        }
    }

    @Override
    protected LayoutInflater layoutInflater() {
        viewDestroyed = false;
        Z0 = onCreateDialog(null);
        Z0.setCancelable(cancelable);
        Z0.setOnCancelListener(this);
        Z0.setOnDismissListener(this);
        return LayoutInflater.from(Z0.getContext());
    }

    @Override
    protected void attachView(ViewGroup container) {
        if (getView() != null && getView().getParent() == null) {
            Z0.setContentView(getView());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (Z0 != null) {
            viewDestroyed = false;
            Z0.show();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (Z0 != null) {
            Z0.hide();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (Z0 != null) {
            viewDestroyed = true;
            Z0.setOnDismissListener(null);
            Z0.dismiss();
            if (!b1) {
                onDismiss(Z0);
            }
            Z0 = null;
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (!viewDestroyed) {
            h0(true, true);
        }
    }
}
