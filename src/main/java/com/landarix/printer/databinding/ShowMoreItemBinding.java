package com.landarix.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.o_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textview.MaterialTextView;
import com.landarix.eprinter.R;

import androidx.viewbinding.ViewBinding;

/**
 * The type Show more item binding.
 */
public final class ShowMoreItemBinding implements ViewBinding {

    /**
     * Binding for show_more_item; it keeps only the root FrameLayout, and tv_show_more is required
     * but not exposed.
     */
    @NonNull 
    public final FrameLayout rootView;

    public ShowMoreItemBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Inflate show more item binding.
     *
     * @param inflater the inflater
     *
     * @return the show more item binding
     */
    @NonNull
    public static ShowMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate( inflater, null, false);
    }

    /**
     * Inflate show more item binding.
     *
     * @param inflater       the inflater
     * @param parent         the parent
     * @param attachToParent the attach to parent
     *
     * @return the show more item binding
     */
    @NonNull
    public static ShowMoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params; attaching is a separate addView when requested.
        final var root = inflater.inflate(R.layout.show_more_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ShowMoreItemBinding.bind(root);
    }

    /**
     * Bind show more item binding.
     *
     * @param bindingRootView the binding root view
     *
     * @return the show more item binding
     */
    @NonNull
    public static ShowMoreItemBinding bind(@NonNull View bindingRootView) {
        int id;
        missingId: {
            id = R.id.tv_show_more;
            // If this lookup returns null, bind throws with the name of tv_show_more.
            MaterialTextView tvShowMore = o_2.P(id, bindingRootView);
            if (tvShowMore == null) {
                break missingId;
            }

            // The cast assumes the layout root is a FrameLayout.
            return new ShowMoreItemBinding((FrameLayout) bindingRootView);
        }
        // id still holds tv_show_more, the only lookup.
        String missingResourceName = bindingRootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
