package com.landarix.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.activity.o_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.landarix.eprinter.R;

import androidx.viewbinding.ViewBinding;

/**
 * The type Tattoo print complete dialog binding.
 */
public final class TattooPrintCompleteDialogBinding implements ViewBinding {

    /**
     * Binding for tattoo_print_complete_dialog; only the root is stored, and all five children are
     * checked in bind but none are exposed.
     */
    @NonNull 
    public final ConstraintLayout rootView;

    public TattooPrintCompleteDialogBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Inflate tattoo print complete dialog binding.
     *
     * @param inflater the inflater
     *
     * @return the tattoo print complete dialog binding
     */
    @NonNull
    public static TattooPrintCompleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate( inflater, null, false);
    }

    /**
     * Inflate tattoo print complete dialog binding.
     *
     * @param inflater       the inflater
     * @param parent         the parent
     * @param attachToParent the attach to parent
     *
     * @return the tattoo print complete dialog binding
     */
    @NonNull
    public static TattooPrintCompleteDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so attachment is explicit; a null parent with attachToParent true
        // throws.
        final var root = inflater.inflate(R.layout.tattoo_print_complete_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return TattooPrintCompleteDialogBinding.bind(root);
    }

    /**
     * Bind tattoo print complete dialog binding.
     *
     * @param bindingRootView the binding root view
     *
     * @return the tattoo print complete dialog binding
     */
    @NonNull
    public static TattooPrintCompleteDialogBinding bind(@NonNull View bindingRootView) {
        int id;
        missingId: {
            id = R.id.btn_continue_printing;
            // Lookups run in this order; if several views are missing, only the first is named in
            // the exception.
            MaterialButton btnContinuePrinting = o_2.P(id, bindingRootView);
            if (btnContinuePrinting == null) {
                break missingId;
            }

            id = R.id.icon_close;
            ImageView iconClose = o_2.P(id, bindingRootView);
            if (iconClose == null) {
                break missingId;
            }

            id = R.id.iv_anim;
            ImageView ivAnim = o_2.P(id, bindingRootView);
            if (ivAnim == null) {
                break missingId;
            }

            id = R.id.tv_back_home;
            MaterialTextView tvBackHome = o_2.P(id, bindingRootView);
            if (tvBackHome == null) {
                break missingId;
            }

            id = R.id.tv_print_finish;
            MaterialTextView tvPrintFinish = o_2.P(id, bindingRootView);
            if (tvPrintFinish == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout.
            return new TattooPrintCompleteDialogBinding((ConstraintLayout) bindingRootView);
        }
        // id is the one whose lookup failed, since each break comes right after its lookup.
        String missingResourceName = bindingRootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
