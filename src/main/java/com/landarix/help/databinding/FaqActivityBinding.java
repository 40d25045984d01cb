/*
 * Binds the FAQ screen layout and exposes its root and the question list. bind requires both the
 * list and a toolbar to be present but keeps only the list. inflate passes a freshly inflated
 * layout to bind, and a() returns the root.
 */
package com.landarix.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.activity.o_2;
import androidx.recyclerview.widget.RecyclerView;

import com.landarix.basicres.view.widget.toolbar.ThemeToolbar;
import com.landarix.eprinter.R;

import j1.a_2;

/**
 * Class for {@code R.layout.faq_activity} views.
 */
public final class FaqActivityBinding implements a_2 {

    public final RelativeLayout root;

    public final RecyclerView rvQuestion;

    public FaqActivityBinding(RelativeLayout root, RecyclerView rvQuestion) {
        this.root = root;
        this.rvQuestion = rvQuestion;
    }

    /**
     * Lookups run in the order rv_question, then toolbar; whichever returns null first is the ID
     * reported in the exception.
     */
    public static FaqActivityBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.rv_question;
            RecyclerView rvQuestion = (RecyclerView) o_2.P(id, rootView);
            if (rvQuestion == null) {
                break missingId;
            }

            // The toolbar must exist or bind throws, yet no field holds it.
            id = R.id.toolbar;
            ThemeToolbar toolbar = (ThemeToolbar) o_2.P(id, rootView);
            if (toolbar == null) {
                break missingId;
            }

            return new FaqActivityBinding((RelativeLayout) rootView, rvQuestion);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static FaqActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FaqActivityBinding inflate(LayoutInflater inflater,
                                             ViewGroup parent, boolean attachToParent) {
        // Added to parent only after inflating without attaching, so attachToParent true with a
        // null parent fails at addView.
        View root = inflater.inflate(R.layout.faq_activity, parent, false);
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
