/*
 * Gives typed access to one group entry layout: a selection image and a group name text under a
 * RelativeLayout root. inflate builds the layout and hands the root to bind. bind looks up both
 * children by id and throws an exception naming the first one that is missing.
 */
package com.landarix.scan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.activity.o_2;

import com.google.android.material.textview.MaterialTextView;
import com.landarix.eprinter.R;

import j1.a_2;

public final class ScanGroupItemBinding implements a_2 {
    public final MaterialTextView groupNameText;
    public final RelativeLayout root;
    public final ImageView selectImage;

    public ScanGroupItemBinding(RelativeLayout rootView, ImageView imageView, MaterialTextView materialTextView) {
        this.root = rootView;
        this.selectImage = imageView;
        this.groupNameText = materialTextView;
    }

    @Override
    public final View a() {
        return this.root;
    }

    public static ScanGroupItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing false to the inflater returns the layout's own root instead of parent.
     * attachToParent then adds that root to parent by hand.
     */
    public static ScanGroupItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.scan_group_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ScanGroupItemBinding bind(View rootView) {
        // o_2.P looks up a child view by id and yields null when it is absent
        int id = R.id.iv_select;
        ImageView childViewById2 = (ImageView) o_2.P(R.id.iv_select, rootView);
        if (childViewById2 != null) {
            int id2 = R.id.tv_group_name;
            MaterialTextView childViewById3 = (MaterialTextView) o_2.P(R.id.tv_group_name, rootView);
            if (childViewById3 != null) {
                // The cast requires the layout root to be a RelativeLayout. Any other root type
                // throws a ClassCastException instead of the missing-view exception.
                return new ScanGroupItemBinding((RelativeLayout) rootView, childViewById2, childViewById3);
            }
            id = id2;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
