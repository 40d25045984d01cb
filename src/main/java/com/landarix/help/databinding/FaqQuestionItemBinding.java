/*
 * Binds the FAQ question row, made of a RelativeLayout root and the question text view. bind looks
 * up tv_question through o_2.P and throws if that lookup returns null. inflate creates the layout
 * and goes through bind.
 */
package com.landarix.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.activity.o_2;

import com.google.android.material.textview.MaterialTextView;
import com.landarix.eprinter.R;

import j1.a_2;

/**
 * Class for {@code R.layout.faq_question_item} views.
 */
public final class FaqQuestionItemBinding implements a_2 {

    public final RelativeLayout root;

    public final MaterialTextView tvQuestion;

    public FaqQuestionItemBinding(RelativeLayout root,
                                  MaterialTextView tvQuestion) {
        this.root = root;
        this.tvQuestion = tvQuestion;
    }

    /**
     * With a single lookup the labelled block has one exit: a null result jumps to the throw,
     * which turns the ID into its resource name for the message.
     */
    public static FaqQuestionItemBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.tv_question;
            MaterialTextView tvQuestion = (MaterialTextView) o_2.P(id, rootView);
            if (tvQuestion == null) {
                break missingId;
            }

            return new FaqQuestionItemBinding((RelativeLayout) rootView, tvQuestion);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static FaqQuestionItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FaqQuestionItemBinding inflate(LayoutInflater inflater,
                                                 ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; attaching, when requested, is done by addView
        // afterwards.
        View root = inflater.inflate(R.layout.faq_question_item, parent, false);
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
