/*
 * Wraps the FAQ answer layout, whose root is itself the answer text view, so both fields point at
 * one object and no ID lookup is needed.
 */
package com.landarix.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.textview.MaterialTextView;
import com.landarix.eprinter.R;

import j1.a_2;

/**
 * Class for {@code R.layout.faq_answer_item} views.
 */
public final class FaqAnswerItemBinding implements a_2 {

    public final MaterialTextView root;

    public final MaterialTextView answerText;

    public FaqAnswerItemBinding(MaterialTextView root,
                                MaterialTextView answerText) {
        this.root = root;
        this.answerText = answerText;
    }

    public static FaqAnswerItemBinding bind(View rootView) {
        // This is the only check; a root that is not a MaterialTextView fails at the cast below
        // with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        MaterialTextView answerText = (MaterialTextView) rootView;
        return new FaqAnswerItemBinding(answerText, answerText);
    }

    public static FaqAnswerItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FaqAnswerItemBinding inflate(LayoutInflater inflater,
                                               ViewGroup parent, boolean attachToParent) {
        // Never attached during inflation; addView attaches it afterwards only when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.faq_answer_item, parent, false);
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
