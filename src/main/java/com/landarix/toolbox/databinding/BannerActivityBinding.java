/*
 * Holds typed references to the views of the banner_activity layout, built either by inflating
 * that layout or by binding a root that is already inflated. Both inflate overloads end in bind,
 * which checks each required id in a fixed order and throws on the first one that comes back null,
 * so a returned binding never holds a null field. The root is cast to RelativeLayout, and a()
 * returns it.
 */
package com.landarix.toolbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.activity.o_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.landarix.basicres.view.widget.toolbar.PrintToolbar;
import com.landarix.eprinter.R;

import j1.a_2;

public final class BannerActivityBinding implements a_2 {
    public final RelativeLayout rootView;

    public final EditText etContent;

    public final RadioButton rbHorizontal;

    public final RadioGroup rgOrientation;

    public final RecyclerView rvPreview;

    public final PrintToolbar toolbar;

    public final MaterialTextView tvLength;

    public BannerActivityBinding(RelativeLayout rootView, EditText etContent,
            RadioButton rbHorizontal, RadioGroup rgOrientation, RecyclerView rvPreview,
            PrintToolbar toolbar, MaterialTextView tvLength) {
        this.rootView = rootView;
        this.etContent = etContent;
        this.rbHorizontal = rbHorizontal;
        this.rgOrientation = rgOrientation;
        this.rvPreview = rvPreview;
        this.toolbar = toolbar;
        this.tvLength = tvLength;
    }

    @Override
    public final View a() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is neither attached nor given layout params by a
     * container.
     */
    public static BannerActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BannerActivityBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so inflation can build matching layout params. Attaching is
        // left to addView below, so with attachToParent true a null parent fails there with a
        // NullPointerException.
        View root = inflater.inflate(R.layout.banner_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BannerActivityBinding bind(View rootView) {
        // Each step sets id before its lookup, so after any break it still names the view that
        // came back null.
        int id;
        missingId: {
            id = R.id.et_content;
            EditText etContent = o_2.P(R.id.et_content, rootView);
            if (etContent == null) {
                break missingId;
            }

            id = R.id.rb_horizontal;
            RadioButton rbHorizontal = o_2.P(R.id.rb_horizontal, rootView);
            if (rbHorizontal == null) {
                break missingId;
            }

            // rb_vertical, and tv_preView further down, must be present for binding to succeed,
            // but neither is kept as a field.
            id = R.id.rb_vertical;
            RadioButton rbVertical = o_2.P(R.id.rb_vertical, rootView);
            if (rbVertical == null) {
                break missingId;
            }

            id = R.id.rg_orientation;
            RadioGroup rgOrientation = o_2.P(R.id.rg_orientation, rootView);
            if (rgOrientation == null) {
                break missingId;
            }

            id = R.id.rv_preview;
            RecyclerView rvPreview = o_2.P(R.id.rv_preview, rootView);
            if (rvPreview == null) {
                break missingId;
            }

            id = R.id.toolbar;
            PrintToolbar toolbar = o_2.P(R.id.toolbar, rootView);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_length;
            MaterialTextView tvLength = o_2.P(R.id.tv_length, rootView);
            if (tvLength == null) {
                break missingId;
            }

            id = R.id.tv_preView;
            MaterialTextView tvPreView = o_2.P(R.id.tv_preView, rootView);
            if (tvPreView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a RelativeLayout.
            return new BannerActivityBinding((RelativeLayout) rootView, etContent, rbHorizontal,
                    rgOrientation, rvPreview, toolbar, tvLength);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // names the layout entry that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
