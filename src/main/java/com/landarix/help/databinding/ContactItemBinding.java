/*
 * Binds the three child views of the contact item layout to typed fields and fails fast when one
 * is absent. bind checks each ID in turn through o_2.P. Both inflate overloads build the layout
 * and pass its root to bind, and a() hands back that root.
 */
package com.landarix.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.activity.o_2;

import com.google.android.material.textview.MaterialTextView;
import com.landarix.eprinter.R;

import j1.a_2;

/**
 * Class for {@code R.layout.contact_item} views.
 */
public final class ContactItemBinding implements a_2 {

    public final RelativeLayout root;

    public final ImageView ivCopy;

    public final MaterialTextView tvName;

    public final MaterialTextView tvText;

    public ContactItemBinding(RelativeLayout root, ImageView ivCopy,
                              MaterialTextView tvName, MaterialTextView tvText) {
        this.root = root;
        this.ivCopy = ivCopy;
        this.tvName = tvName;
        this.tvText = tvText;
    }

    /**
     * id always holds the last ID tried, so when a null result breaks out of the labelled block
     * the exception names the first absent view; the root is cast to RelativeLayout only after all
     * three are found.
     */
    public static ContactItemBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.iv_copy;
            ImageView ivCopy = (ImageView) o_2.P(id, rootView);
            if (ivCopy == null) {
                break missingId;
            }

            id = R.id.tv_name;
            MaterialTextView tvName = (MaterialTextView) o_2.P(id, rootView);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_text;
            MaterialTextView tvText = (MaterialTextView) o_2.P(id, rootView);
            if (tvText == null) {
                break missingId;
            }

            return new ContactItemBinding((RelativeLayout) rootView, ivCopy, tvName, tvText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ContactItemBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the returned root is not attached anywhere.
        return inflate(inflater, null, false);
    }

    public static ContactItemBinding inflate(LayoutInflater inflater,
                                             ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching and added by hand afterwards, so a non-null parent still
        // supplies layout parameters; parent must be non-null when attachToParent is true, since
        // addView is called on it.
        View root = inflater.inflate(R.layout.contact_item, parent, false);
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
