/*
 * Gives typed access to the scan home screen: a start-scan image and a themed toolbar under a
 * ConstraintLayout root. inflate builds the layout and passes its root to bind. bind checks both
 * children by id and either wraps them or throws an exception naming the first one it could not
 * find.
 */
package com.landarix.scan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.activity.o_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.landarix.basicres.view.widget.toolbar.ThemeToolbar;
import com.landarix.eprinter.R;

import j1.a_2;

public final class ScanHomeActivityBinding implements a_2 {
    public final ConstraintLayout root;
    public final ImageView startScanImage;
    public final ThemeToolbar toolbar;

    public ScanHomeActivityBinding(ConstraintLayout rootView, ImageView imageView, ThemeToolbar themeToolbar) {
        this.root = rootView;
        this.startScanImage = imageView;
        this.toolbar = themeToolbar;
    }

    @Override
    public final View a() {
        return this.root;
    }

    public static ScanHomeActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater gets false so it returns this layout's root rather than parent. Adding the root
     * to parent is done separately when attachToParent is set.
     */
    public static ScanHomeActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.scan_home_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ScanHomeActivityBinding bind(View rootView) {
        // o_2.P looks up a child view by id and yields null when it is absent
        int id = R.id.iv_start_scan;
        ImageView childViewById2 = (ImageView) o_2.P(R.id.iv_start_scan, rootView);
        if (childViewById2 != null) {
            id = R.id.toolbar;
            ThemeToolbar childViewById3 = (ThemeToolbar) o_2.P(R.id.toolbar, rootView);
            if (childViewById3 != null) {
                // A root that is not a ConstraintLayout fails this cast with a ClassCastException.
                return new ScanHomeActivityBinding((ConstraintLayout) rootView, childViewById2, childViewById3);
            }
        }
        // Only reached when a lookup returned null. The message carries the full resource name of
        // that id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
