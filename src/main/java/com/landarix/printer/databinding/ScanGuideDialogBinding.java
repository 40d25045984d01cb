/*
 * Binds the scan_guide_dialog layout, whose ConstraintLayout root contains a barrier, close and
 * logo images, confirm and message texts, and a background view. bind checks six ids in order with
 * o_2.P. If all results are non-null, it builds a binding exposing the root, the iv_close image as
 * closeIcon and the tv_confirm text as confirmText. Otherwise it throws a NullPointerException
 * naming the first missing id. Both inflate overloads end in bind.
 */
package com.landarix.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.activity.o_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.landarix.eprinter.R;

import androidx.viewbinding.ViewBinding;

public final class ScanGuideDialogBinding implements ViewBinding {

    @NonNull 
    public final ConstraintLayout rootView;

    /**
     * Filled from the iv_close id. The field name differs from the id, so search by id when
     * changing the layout.
     */
    @NonNull
    public final ImageView closeIcon;

    /**
     * Filled from the tv_confirm id.
     */
    @NonNull
    public final MaterialTextView confirmText;

    public ScanGuideDialogBinding(@NonNull ConstraintLayout rootView,

        @NonNull ImageView closeIcon,

        @NonNull MaterialTextView confirmText,

        @NonNull View v) {
        this.rootView = rootView;
        this.closeIcon = closeIcon;
        this.confirmText = confirmText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ScanGuideDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate( inflater, null, false);
    }

    @NonNull
    public static ScanGuideDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching. The root is added to the parent below only when
        // attachToParent is true, and it is bound in either case.
        final var root = inflater.inflate(R.layout.scan_guide_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ScanGuideDialogBinding.bind(root);
    }

    @NonNull
    public static ScanGuideDialogBinding bind(@NonNull View bindingRootView) {
        int id;
        // The order of checks is barrier, iv_close, iv_logo, tv_confirm, tv_message, v_bg. For
        // example, a layout lacking both iv_logo and v_bg fails on iv_logo, because the block is
        // left at the first null.
        missingId: {
            id = R.id.barrier;
            Barrier barrier = o_2.P(id, bindingRootView);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView closeIcon = o_2.P(id, bindingRootView);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.iv_logo;
            ImageView ivLogo = o_2.P(id, bindingRootView);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            MaterialTextView confirmText = o_2.P(id, bindingRootView);
            if (confirmText == null) {
                break missingId;
            }

            id = R.id.tv_message;
            MaterialTextView tvMessage = o_2.P(id, bindingRootView);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.v_bg;
            // Typed as plain View, so any view class under v_bg passes this check.
            View vBg = o_2.P(id, bindingRootView);
            if (vBg == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the root is not a ConstraintLayout.
            return new ScanGuideDialogBinding((ConstraintLayout) bindingRootView,
                    closeIcon,
                    confirmText,
                    vBg);
        }
        String missingResourceName = bindingRootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
