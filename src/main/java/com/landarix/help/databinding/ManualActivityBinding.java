/*
 * Binds the manual screen layout, a RelativeLayout root holding a SubsamplingScaleImageView and a
 * toolbar. bind checks siv_manual, then toolbar, and throws naming whichever lookup returns null
 * first. Only the image view is stored, under two field names. inflate creates the layout and
 * hands it to bind.
 */
package com.landarix.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.activity.o_2;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.landarix.basicres.view.widget.toolbar.ThemeToolbar;
import com.landarix.eprinter.R;

import j1.a_2;

/**
 * Class for {@code R.layout.manual_activity} views.
 */
public final class ManualActivityBinding implements a_2 {

    public final RelativeLayout root;

    public final SubsamplingScaleImageView sivManual;

    // Aliases for the names some callers use for these views.
    public final SubsamplingScaleImageView manualImage;

    public ManualActivityBinding(RelativeLayout root,
                                 SubsamplingScaleImageView sivManual) {
        this.root = root;
        this.sivManual = sivManual;
        // Set from the field assigned just before, so manualImage and sivManual always hold the
        // same view.
        this.manualImage = this.sivManual;
    }

    public static ManualActivityBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.siv_manual;
            SubsamplingScaleImageView sivManual = (SubsamplingScaleImageView) o_2.P(id, rootView);
            if (sivManual == null) {
                break missingId;
            }

            // The toolbar must be present for bind to succeed, but it is not passed to the
            // constructor.
            id = R.id.toolbar;
            ThemeToolbar toolbar = (ThemeToolbar) o_2.P(id, rootView);
            if (toolbar == null) {
                break missingId;
            }

            return new ManualActivityBinding((RelativeLayout) rootView, sivManual);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ManualActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ManualActivityBinding inflate(LayoutInflater inflater,
                                                ViewGroup parent, boolean attachToParent) {
        // Never attached during inflation; the root is added with addView only when attachToParent
        // is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.manual_activity, parent, false);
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
