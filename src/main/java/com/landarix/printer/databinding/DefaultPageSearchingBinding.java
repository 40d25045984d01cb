/*
 * Checks the default_page_searching layout for a Lottie animation view and a message text, then
 * keeps only its ConstraintLayout root. inflate builds the tree and passes it to bind, which
 * throws on the first missing view, so no binding is built around an incomplete layout.
 */
package com.landarix.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.o_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import com.landarix.eprinter.R;

import androidx.viewbinding.ViewBinding;

public final class DefaultPageSearchingBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public static DefaultPageSearchingBinding inflate(LayoutInflater from) {
        return inflate(from, (ViewGroup) null, false);
    }

    public static DefaultPageSearchingBinding inflate(LayoutInflater from, ViewGroup contentView, boolean attachToParent) {
        // Inflates without attaching, so bind always receives the layout's own root.
        View view = from.inflate(R.layout.default_page_searching, contentView, false);
        if (attachToParent) {
            // contentView must not be null when attachToParent is true.
            contentView.addView(view);
        }
        return bind(view);
    }

    public static DefaultPageSearchingBinding bind(View rootView) {
        // o_2.P finds a child view by id; i holds the id reported when that view is missing
        int i = R.id.lav_search;
        // lav_search must resolve to a LottieAnimationView or the cast throws before the null
        // check.
        if (((LottieAnimationView) o_2.P(R.id.lav_search, rootView)) != null) {
            i = R.id.tv_message;
            if (((MaterialTextView) o_2.P(R.id.tv_message, rootView)) != null) {
                return new DefaultPageSearchingBinding((ConstraintLayout) rootView);
            }
        }
        // Example: if lav_search is absent, i still holds R.id.lav_search and tv_message is never
        // looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    public DefaultPageSearchingBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
