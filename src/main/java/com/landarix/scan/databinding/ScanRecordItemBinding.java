/*
 * Gives typed access to the views of one scan record row layout under a ConstraintLayout root.
 * inflate builds the row and passes its root to bind. bind checks five children by id in a fixed
 * order, then either constructs the binding or throws an exception naming the first child that is
 * missing.
 */
package com.landarix.scan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.activity.o_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.landarix.eprinter.R;

import j1.a_2;

public final class ScanRecordItemBinding implements a_2 {
    public final MaterialTextView createDateText;
    public final ImageView imageView;
    public final MaterialTextView groupNameText;
    public final ConstraintLayout root;
    public final ImageView selectImage;

    /**
     * Two ImageViews and two MaterialTextViews arrive in bind's lookup order: iv_image then
     * iv_select, and tv_create_data then tv_group_name. Swapping same-typed arguments would
     * compile yet bind the wrong views to these fields.
     */
    public ScanRecordItemBinding(ConstraintLayout rootView, ImageView imageView, ImageView imageView2, MaterialTextView materialTextView, MaterialTextView materialTextView2, View view) {
        this.root = rootView;
        this.imageView = imageView;
        this.selectImage = imageView2;
        this.createDateText = materialTextView;
        this.groupNameText = materialTextView2;
    }

    @Override
    public final View a() {
        return this.root;
    }

    public static ScanRecordItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater gets false so it returns this row's own root. attachToParent then adds the root
     * to parent by hand, and a null parent with true fails there.
     */
    public static ScanRecordItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.scan_record_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ScanRecordItemBinding bind(View rootView) {
        // o_2.P looks up a child view by id and yields null when it is absent
        int id = R.id.iv_image;
        ImageView childViewById2 = (ImageView) o_2.P(R.id.iv_image, rootView);
        if (childViewById2 != null) {
            id = R.id.iv_select;
            ImageView childViewById3 = (ImageView) o_2.P(R.id.iv_select, rootView);
            if (childViewById3 != null) {
                id = R.id.tv_create_data;
                MaterialTextView childViewById4 = (MaterialTextView) o_2.P(R.id.tv_create_data, rootView);
                if (childViewById4 != null) {
                    id = R.id.tv_group_name;
                    MaterialTextView childViewById5 = (MaterialTextView) o_2.P(R.id.tv_group_name, rootView);
                    if (childViewById5 != null) {
                        id = R.id.v_line;
                        // v_line is fetched as a plain View, so any view type with that id passes.
                        // It must still exist, or binding fails.
                        View childViewById6 = o_2.P(R.id.v_line, rootView);
                        if (childViewById6 != null) {
                            // A root that is not a ConstraintLayout fails this cast.
                            return new ScanRecordItemBinding((ConstraintLayout) rootView, childViewById2, childViewById3, childViewById4, childViewById5, childViewById6);
                        }
                    }
                }
            }
        }
        // Only reached on a null lookup, naming the id held at that point.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
