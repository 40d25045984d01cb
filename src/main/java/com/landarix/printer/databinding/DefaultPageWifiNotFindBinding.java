/*
 * Checks the default_page_wifi_not_find layout for six required views and keeps only its
 * ConstraintLayout root. inflate builds the tree and passes it to bind, which walks the ids in a
 * fixed order and throws naming the first one absent. Every binding therefore wraps a layout that
 * has all six views, and callers reach them through getRoot.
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

public final class DefaultPageWifiNotFindBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public static DefaultPageWifiNotFindBinding inflate(LayoutInflater from) {
        return inflate(from, (ViewGroup) null, false);
    }

    public static DefaultPageWifiNotFindBinding inflate(LayoutInflater from, ViewGroup contentView, boolean attachToParent) {
        // Inflates without attaching, so bind receives the layout's own root and not the parent.
        View view = from.inflate(R.layout.default_page_wifi_not_find, contentView, false);
        if (attachToParent) {
            // contentView must be non-null whenever attachToParent is true.
            contentView.addView(view);
        }
        return bind(view);
    }

    public static DefaultPageWifiNotFindBinding bind(View rootView) {
        // o_2.P finds a child view by id; i holds the id reported when that view is missing
        int i = R.id.btn_refresh;
        // The order is btn_refresh, then five text views; each one is only checked for presence
        // and its reference is dropped.
        if (((MaterialButton) o_2.P(R.id.btn_refresh, rootView)) != null) {
            i = R.id.tv_connectable_network;
            if (((MaterialTextView) o_2.P(R.id.tv_connectable_network, rootView)) != null) {
                i = R.id.tv_manually_add;
                if (((MaterialTextView) o_2.P(R.id.tv_manually_add, rootView)) != null) {
                    i = R.id.tv_message;
                    if (((MaterialTextView) o_2.P(R.id.tv_message, rootView)) != null) {
                        i = R.id.tv_more_help;
                        if (((MaterialTextView) o_2.P(R.id.tv_more_help, rootView)) != null) {
                            i = R.id.tv_result;
                            if (((MaterialTextView) o_2.P(R.id.tv_result, rootView)) != null) {
                                // Reached only when all six views exist; the root must be a
                                // ConstraintLayout for this cast.
                                return new DefaultPageWifiNotFindBinding((ConstraintLayout) rootView);
                            }
                        }
                    }
                }
            }
        }
        // Example: if btn_refresh, tv_connectable_network and tv_manually_add are present but
        // tv_message is not, i holds R.id.tv_message and tv_more_help and tv_result are never
        // looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    public DefaultPageWifiNotFindBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
