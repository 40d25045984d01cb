/*
 * Binds the select_paper_type_activity layout, a ConstraintLayout root with a confirm button, a
 * RecyclerView of paper types and a title text. bind checks btn_confirm, rv_paper_type and
 * tv_title in that order with o_2.P. It throws a NullPointerException naming the first null one,
 * and otherwise builds a binding exposing the root, the button and the list.
 */
package com.landarix.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.o_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.landarix.eprinter.R;

import androidx.viewbinding.ViewBinding;

public final class SelectPaperTypeActivityBinding implements ViewBinding {

    @NonNull 
    public final ConstraintLayout rootView;

    /**
     * Filled from the btn_confirm id.
     */
    @NonNull
    public final MaterialButton confirmButton;

    /**
     * Filled from the rv_paper_type id.
     */
    @NonNull
    public final RecyclerView paperTypeList;

    // Aliases for the names some callers use for these views.
    public final MaterialButton btnConfirm;

    public SelectPaperTypeActivityBinding(@NonNull ConstraintLayout rootView,

        @NonNull MaterialButton confirmButton,

        @NonNull RecyclerView paperTypeList) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.paperTypeList = paperTypeList;
        // btnConfirm is set from this.confirmButton after that final field is assigned, so both
        // fields hold the same button. Java's definite-assignment rule for final fields rejects
        // reading this.confirmButton before the line above.
        this.btnConfirm = this.confirmButton;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SelectPaperTypeActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the root comes back unparented.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectPaperTypeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, so bind always receives this root, whether or not it is added to
        // the parent next.
        final var root = inflater.inflate(R.layout.select_paper_type_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return SelectPaperTypeActivityBinding.bind(root);
    }

    @NonNull
    public static SelectPaperTypeActivityBinding bind(@NonNull View bindingRootView) {
        int id;
        missingId: {
            id = R.id.btn_confirm;
            MaterialButton confirmButton = o_2.P(id, bindingRootView);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.rv_paper_type;
            RecyclerView paperTypeList = o_2.P(id, bindingRootView);
            if (paperTypeList == null) {
                break missingId;
            }

            // tv_title must be present for bind to succeed, though the binding holds no field for
            // it.
            id = R.id.tv_title;
            MaterialTextView tvTitle = o_2.P(id, bindingRootView);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast fails with ClassCastException when the root is not a ConstraintLayout.
            return new SelectPaperTypeActivityBinding((ConstraintLayout) bindingRootView,
                    confirmButton,
                    paperTypeList);
        }
        String missingResourceName = bindingRootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
