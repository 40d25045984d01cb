/*
 * Holds typed references to the views of the ruler_activity layout: the length input, the add and
 * reduce buttons, the ruler and the toolbar. inflate always passes the new root to bind, which
 * checks each required id in order and throws on the first one that comes back null. A
 * RulerActivityBinding is therefore built only when every checked view is present, and the root
 * has been cast to RelativeLayout.
 */
package com.landarix.toolbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.activity.o_2;

import com.landarix.basicres.view.widget.toolbar.PrintToolbar;
import com.landarix.eprinter.R;
import com.landarix.toolbox.view.widget.RulerView;

import j1.a_2;

public final class RulerActivityBinding implements a_2 {
    public final RelativeLayout rootView;

    public final EditText edLengthValue;

    public final ImageButton ivAdd;

    public final ImageButton ivReduce;

    public final RulerView ruler;

    public final PrintToolbar toolbar;

    public RulerActivityBinding(RelativeLayout rootView, EditText edLengthValue,
            ImageButton ivAdd, ImageButton ivReduce, RulerView ruler, PrintToolbar toolbar) {
        this.rootView = rootView;
        this.edLengthValue = edLengthValue;
        this.ivAdd = ivAdd;
        this.ivReduce = ivReduce;
        this.ruler = ruler;
        this.toolbar = toolbar;
    }

    @Override
    public final View a() {
        return rootView;
    }

    public static RulerActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RulerActivityBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attaching is done through addView rather than by the inflater, and passing true with a
        // null parent throws there.
        View root = inflater.inflate(R.layout.ruler_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RulerActivityBinding bind(View rootView) {
        int id;
        // Leaving this block through any break skips the constructor and falls through to the
        // exception, with id set to the lookup that failed.
        missingId: {
            id = R.id.ed_length_value;
            EditText edLengthValue = o_2.P(R.id.ed_length_value, rootView);
            if (edLengthValue == null) {
                break missingId;
            }

            // img_ruler_logo has to exist for binding to succeed, but it is not stored.
            id = R.id.img_ruler_logo;
            ImageView imgRulerLogo = o_2.P(R.id.img_ruler_logo, rootView);
            if (imgRulerLogo == null) {
                break missingId;
            }

            id = R.id.iv_add;
            ImageButton ivAdd = o_2.P(R.id.iv_add, rootView);
            if (ivAdd == null) {
                break missingId;
            }

            id = R.id.iv_reduce;
            ImageButton ivReduce = o_2.P(R.id.iv_reduce, rootView);
            if (ivReduce == null) {
                break missingId;
            }

            id = R.id.ruler;
            RulerView ruler = o_2.P(R.id.ruler, rootView);
            if (ruler == null) {
                break missingId;
            }

            id = R.id.toolbar;
            PrintToolbar toolbar = o_2.P(R.id.toolbar, rootView);
            if (toolbar == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a RelativeLayout.
            return new RulerActivityBinding((RelativeLayout) rootView, edLengthValue, ivAdd,
                    ivReduce, ruler, toolbar);
        }
        // The message carries the resource entry name rather than the bare integer id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
