/*
 * Holds typed references to the two clickable rows of the toolbox_activity layout, the banner row
 * and the ruler row. Binding checks, in order, ll_banner, ll_ruler and toolbar, and throws a
 * NullPointerException naming the first id that comes back null. Only the two rows are kept, next
 * to the root cast to RelativeLayout.
 */
package com.landarix.toolbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.activity.o_2;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.landarix.basicres.view.widget.toolbar.ThemeToolbar;
import com.landarix.eprinter.R;

import j1.a_2;

public final class ToolboxActivityBinding implements a_2 {
    public final RelativeLayout rootView;

    public final LinearLayoutCompat llBanner;

    public final LinearLayoutCompat llRuler;

    public ToolboxActivityBinding(RelativeLayout rootView, LinearLayoutCompat llBanner,
            LinearLayoutCompat llRuler) {
        this.rootView = rootView;
        this.llBanner = llBanner;
        this.llRuler = llRuler;
    }

    @Override
    public final View a() {
        return rootView;
    }

    public static ToolboxActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ToolboxActivityBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating without attaching lets the layout root take its params from the parent, while
        // attaching stays optional through addView.
        View root = inflater.inflate(R.layout.toolbox_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ToolboxActivityBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.ll_banner;
            LinearLayoutCompat llBanner = o_2.P(R.id.ll_banner, rootView);
            if (llBanner == null) {
                break missingId;
            }

            id = R.id.ll_ruler;
            LinearLayoutCompat llRuler = o_2.P(R.id.ll_ruler, rootView);
            if (llRuler == null) {
                break missingId;
            }

            // The toolbar must exist for binding to succeed, but ToolboxActivityBinding keeps no
            // field for it.
            id = R.id.toolbar;
            ThemeToolbar toolbar = o_2.P(R.id.toolbar, rootView);
            if (toolbar == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout fails here with ClassCastException.
            return new ToolboxActivityBinding((RelativeLayout) rootView, llBanner, llRuler);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
