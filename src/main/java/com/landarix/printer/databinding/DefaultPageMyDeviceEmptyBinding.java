/*
 * Checks the default_page_my_device_empty layout for its required views and keeps only the
 * ConstraintLayout root. inflate builds the tree and passes it to bind, which needs three child
 * views in order and throws on the first one missing. Callers reach the children through getRoot.
 */
package com.landarix.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.o_2;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.landarix.eprinter.R;

import androidx.viewbinding.ViewBinding;

public final class DefaultPageMyDeviceEmptyBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public static DefaultPageMyDeviceEmptyBinding inflate(LayoutInflater from) {
        return inflate(from, (ViewGroup) null, false);
    }

    public static DefaultPageMyDeviceEmptyBinding inflate(LayoutInflater from, ViewGroup contentView, boolean attachToParent) {
        // Inflates without attaching, so bind receives the layout's own root; attachment happens
        // only through addView below.
        View view = from.inflate(R.layout.default_page_my_device_empty, contentView, false);
        if (attachToParent) {
            // contentView must be non-null when attachToParent is true.
            contentView.addView(view);
        }
        return bind(view);
    }

    public static DefaultPageMyDeviceEmptyBinding bind(View rootView) {
        // o_2.P finds a child view by id; i holds the id reported when that view is missing
        int i = R.id.btn_add;
        if (((MaterialButton) o_2.P(R.id.btn_add, rootView)) != null) {
            i = R.id.imageView8;
            // imageView8 is looked up as an AppCompatTextView, so that id must resolve to a text
            // view type or the cast throws.
            if (((AppCompatTextView) o_2.P(R.id.imageView8, rootView)) != null) {
                i = R.id.line;
                // No cast is applied here, so any view type under the line id passes the check.
                View line = o_2.P(R.id.line, rootView);
                if (line != null) {
                    return new DefaultPageMyDeviceEmptyBinding((ConstraintLayout) rootView, line);
                }
            }
        }
        // Example: if btn_add is present but imageView8 is not, i holds R.id.imageView8 and line
        // is never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    /**
     * Only rootView is stored; the line argument is not kept in a field.
     */
    public DefaultPageMyDeviceEmptyBinding(ConstraintLayout rootView, View line) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
