/*
 * Wraps the banner_text_item layout, whose root is itself a BannerTextView, so binding needs no
 * child lookups. It can fail only on a null root or a root of another type.
 */
package com.landarix.toolbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.landarix.eprinter.R;
import com.landarix.toolbox.view.widget.BannerTextView;

import j1.a_2;

public final class BannerTextItemBinding implements a_2 {
    public final BannerTextView rootView;

    /**
     * The same object as rootView, exposed under the view's own name.
     */
    public final BannerTextView bannerTextView;

    public BannerTextItemBinding(BannerTextView rootView, BannerTextView bannerTextView) {
        this.rootView = rootView;
        this.bannerTextView = bannerTextView;
    }

    @Override
    public final View a() {
        return rootView;
    }

    public static BannerTextItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BannerTextItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.banner_text_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BannerTextItemBinding bind(View rootView) {
        // A cast accepts null, so without this check a null root would produce a binding whose two
        // fields are both null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the inflated root is any other view type.
        BannerTextView bannerTextView = (BannerTextView) rootView;

        return new BannerTextItemBinding((BannerTextView) rootView, bannerTextView);
    }
}
