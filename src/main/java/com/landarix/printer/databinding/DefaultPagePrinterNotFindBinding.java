/*
 * Checks the default_page_printer_not_find layout for a refresh button and a message text, then
 * keeps only its ConstraintLayout root. inflate builds the tree and hands it to bind; any missing
 * view makes bind throw before a binding exists, so every instance wraps a layout that has both
 * views.
 */
package com.landarix.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.o_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.landarix.eprinter.R;

import androidx.viewbinding.ViewBinding;

public final class DefaultPagePrinterNotFindBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public static DefaultPagePrinterNotFindBinding inflate(LayoutInflater from) {
        return inflate(from, (ViewGroup) null, false);
    }

    public static DefaultPagePrinterNotFindBinding inflate(LayoutInflater from, ViewGroup contentView, boolean attachToParent) {
        // Inflates without attaching, so bind gets the layout's own root.
        View view = from.inflate(R.layout.default_page_printer_not_find, contentView, false);
        if (attachToParent) {
            // A null contentView here throws when attachToParent is true.
            contentView.addView(view);
        }
        return bind(view);
    }

    public static DefaultPagePrinterNotFindBinding bind(View rootView) {
        // o_2.P finds a child view by id; i holds the id reported when that view is missing
        int i = R.id.btn_refresh;
        if (((MaterialButton) o_2.P(R.id.btn_refresh, rootView)) != null) {
            i = R.id.tv_message;
            if (((MaterialTextView) o_2.P(R.id.tv_message, rootView)) != null) {
                // Both children are only checked for presence; the root must be a ConstraintLayout
                // for this cast to pass.
                return new DefaultPagePrinterNotFindBinding((ConstraintLayout) rootView);
            }
        }
        // Example: if btn_refresh is present but tv_message is missing, i was set to
        // R.id.tv_message and the exception names it.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    public DefaultPagePrinterNotFindBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
