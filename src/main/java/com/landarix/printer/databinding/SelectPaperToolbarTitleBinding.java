/*
 * Binds the select_paper_toolbar_title layout, a ConstraintLayout root with an arrow image, a sub
 * LinearLayout and two text views. inflate creates the tree without attaching it, adds it to the
 * parent on request, and passes it to bind. bind requires iv_arrow, ll_sub, tv_sel and
 * tv_toolbar_title to each give a non-null result from o_2.P, in that order, and then keeps only
 * the root. The first failure throws a NullPointerException carrying that id's resource name.
 */
package com.landarix.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.o_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.landarix.eprinter.R;

import androidx.viewbinding.ViewBinding;

public final class SelectPaperToolbarTitleBinding implements ViewBinding {

    @NonNull 
    public final ConstraintLayout rootView;

    public SelectPaperToolbarTitleBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SelectPaperToolbarTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and a false attach flag mean the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectPaperToolbarTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for inflation here. Adding it as a child is a separate step on
        // the next lines.
        final var root = inflater.inflate(R.layout.select_paper_toolbar_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return SelectPaperToolbarTitleBinding.bind(root);
    }

    @NonNull
    public static SelectPaperToolbarTitleBinding bind(@NonNull View bindingRootView) {
        int id;
        // Each check sets id before testing, so break leaves it naming the failed view. For
        // example, a missing ll_sub reports ll_sub even though iv_arrow already passed.
        missingId: {
            id = R.id.iv_arrow;
            ImageView ivArrow = o_2.P(id, bindingRootView);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.ll_sub;
            LinearLayout llSub = o_2.P(id, bindingRootView);
            if (llSub == null) {
                break missingId;
            }

            id = R.id.tv_sel;
            TextView tvSel = o_2.P(id, bindingRootView);
            if (tvSel == null) {
                break missingId;
            }

            id = R.id.tv_toolbar_title;
            AppCompatTextView tvToolbarTitle = o_2.P(id, bindingRootView);
            if (tvToolbarTitle == null) {
                break missingId;
            }

            return new SelectPaperToolbarTitleBinding((ConstraintLayout) bindingRootView);
        }
        // getResourceName turns the int id into its resource name, so the exception text is
        // readable rather than a raw number.
        String missingResourceName = bindingRootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
