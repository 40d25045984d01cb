/*
 * Binds the four ImageViews of the rotate_page_fragment layout under a LinearLayout root. inflate
 * builds the layout and passes its root to bind, which requires iv_ccw, iv_cw, iv_flip_x and
 * iv_flip_y in that order and throws naming the first one whose result is null.
 */
package com.landarix.imgpanel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.activity.o_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landarix.eprinter.R;

import androidx.viewbinding.ViewBinding;

@SuppressWarnings("unused")
public final class RotatePageFragmentBinding implements ViewBinding {

    /**
     * bind casts the given root to LinearLayout, so the layout's top element must be one.
     */
    @NonNull
    public final LinearLayout rootView;

    /// Root view of this binding.
    @androidx.annotation.NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public final ImageView ivCcw;

    @NonNull
    public final ImageView ivCw;

    @NonNull
    public final ImageView ivFlipX;

    @NonNull
    public final ImageView ivFlipY;

    public RotatePageFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCcw,
            @NonNull ImageView ivCw, @NonNull ImageView ivFlipX, @NonNull ImageView ivFlipY) {
        this.rootView = rootView;
        this.ivCcw = ivCcw;
        this.ivCw = ivCw;
        this.ivFlipX = ivFlipX;
        this.ivFlipY = ivFlipY;
    }

    @NonNull
    public static RotatePageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RotatePageFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.rotate_page_fragment, parent, false);
        // With this flag true the parent must not be null, since addView is called on it before
        // bind.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RotatePageFragmentBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        // A failed check breaks out of this block with id still set; for example, if only
        // iv_flip_x is absent, the first two checks pass, id becomes R.id.iv_flip_x and the
        // exception names it.
        missingId: {
            id = R.id.iv_ccw;
            ImageView ivCcw = o_2.P(id, rootView);
            if (ivCcw == null) {
                break missingId;
            }

            id = R.id.iv_cw;
            ImageView ivCw = o_2.P(id, rootView);
            if (ivCw == null) {
                break missingId;
            }

            id = R.id.iv_flip_x;
            ImageView ivFlipX = o_2.P(id, rootView);
            if (ivFlipX == null) {
                break missingId;
            }

            id = R.id.iv_flip_y;
            ImageView ivFlipY = o_2.P(id, rootView);
            if (ivFlipY == null) {
                break missingId;
            }

            // The cast happens after all four checks, so a root of another type throws
            // ClassCastException only when every view is found.
            return new RotatePageFragmentBinding((LinearLayout) rootView, ivCcw, ivCw, ivFlipX, ivFlipY);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
