/*
 * Binds one image row of the feedback layout: a ShapeableImageView and an ImageView inside a
 * RelativeLayout. bind requires both children, iv_image then iv_remove, and throws naming the
 * first one whose lookup returns null. inflate passes a new layout to bind, and a() returns the
 * root.
 */
package com.landarix.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.activity.o_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.landarix.eprinter.R;

import j1.a_2;

/**
 * Class for {@code R.layout.feedback_image_item} views.
 */
public final class FeedbackImageItemBinding implements a_2 {

    public final RelativeLayout root;

    public final ShapeableImageView ivImage;

    public final ImageView ivRemove;

    public FeedbackImageItemBinding(RelativeLayout root,
                                    ShapeableImageView ivImage,
                                    ImageView ivRemove) {
        this.root = root;
        this.ivImage = ivImage;
        this.ivRemove = ivRemove;
    }

    /**
     * The labelled block lets either failed lookup jump straight to the throw, and id keeps the
     * value set just before that lookup, for example R.id.iv_remove when only the remove view is
     * absent.
     */
    public static FeedbackImageItemBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.iv_image;
            ShapeableImageView ivImage = (ShapeableImageView) o_2.P(id, rootView);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.iv_remove;
            ImageView ivRemove = (ImageView) o_2.P(id, rootView);
            if (ivRemove == null) {
                break missingId;
            }

            return new FeedbackImageItemBinding((RelativeLayout) rootView, ivImage, ivRemove);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static FeedbackImageItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FeedbackImageItemBinding inflate(LayoutInflater inflater,
                                                   ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching; a given parent only shapes layout parameters unless
        // attachToParent asks for addView.
        View root = inflater.inflate(R.layout.feedback_image_item, parent, false);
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
