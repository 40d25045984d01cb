/*
 * Wraps the feedback_image_add_item layout, whose root is a single MaterialTextView that both
 * fields refer to.
 */
package com.landarix.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.textview.MaterialTextView;
import com.landarix.eprinter.R;

import j1.a_2;

/**
 * Class for {@code R.layout.feedback_image_add_item} views.
 */
public final class FeedbackImageAddItemBinding implements a_2 {

    public final MaterialTextView root;

    public final MaterialTextView addText;

    public FeedbackImageAddItemBinding(MaterialTextView root,
                                       MaterialTextView addText) {
        this.root = root;
        this.addText = addText;
    }

    public static FeedbackImageAddItemBinding bind(View rootView) {
        // Only null is rejected here; a root of any other type fails at the cast below with
        // ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        MaterialTextView addText = (MaterialTextView) rootView;
        // No ID lookup is needed because the view being bound is itself the text view.
        return new FeedbackImageAddItemBinding(addText, addText);
    }

    public static FeedbackImageAddItemBinding inflate(LayoutInflater inflater) {
        // The parent is null and nothing is attached, so the caller must add the returned root to
        // a view tree.
        return inflate(inflater, null, false);
    }

    public static FeedbackImageAddItemBinding inflate(LayoutInflater inflater,
                                                      ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.feedback_image_add_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public final View a() {
        return root;
    }
}
