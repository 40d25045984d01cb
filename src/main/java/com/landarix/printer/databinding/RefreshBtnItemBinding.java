/*
 * Wraps the view tree of the refresh_btn_item layout, whose root is a ConstraintLayout. Both
 * inflate overloads build the tree and then pass it to bind. bind requires btn_refresh,
 * lav_refreshing and tv_refresh to each give a non-null result from o_2.P, in that order, before
 * it creates the binding. The first null result ends in a NullPointerException naming that id, and
 * a successful binding keeps only the root.
 */
package com.landarix.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.o_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.landarix.eprinter.R;

import androidx.viewbinding.ViewBinding;

public final class RefreshBtnItemBinding implements ViewBinding {

    @NonNull 
    public final ConstraintLayout rootView;

    public RefreshBtnItemBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RefreshBtnItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root comes back on its own, with no parent, for
        // the caller to place.
        return inflate( inflater, null, false);
    }

    @NonNull
    public static RefreshBtnItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false stops the inflater from attaching the root. Attaching happens below only
        // when attachToParent is true, so bind receives the same root object either way.
        final var root = inflater.inflate(R.layout.refresh_btn_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return RefreshBtnItemBinding.bind(root);
    }

    @NonNull
    public static RefreshBtnItemBinding bind(@NonNull View bindingRootView) {
        int id;
        // Each failed check leaves this labeled block with id still set to the id that failed. For
        // example, if btn_refresh passes but lav_refreshing gives null, the message below names
        // lav_refreshing.
        missingId: {
            id = R.id.btn_refresh;
            MaterialButton btnRefresh = o_2.P(id, bindingRootView);
            if (btnRefresh == null) {
                break missingId;
            }

            id = R.id.lav_refreshing;
            LottieAnimationView lavRefreshing = o_2.P(id, bindingRootView);
            if (lavRefreshing == null) {
                break missingId;
            }

            id = R.id.tv_refresh;
            MaterialTextView tvRefresh = o_2.P(id, bindingRootView);
            if (tvRefresh == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root given to bind is not a
            // ConstraintLayout.
            return new RefreshBtnItemBinding((ConstraintLayout) bindingRootView);
        }
        String missingResourceName = bindingRootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
