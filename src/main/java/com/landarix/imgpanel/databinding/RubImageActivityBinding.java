/*
 * Binds the views of the rub_image_activity layout under a ConstraintLayout root: an
 * ErasureImageView, close and confirm images and five radio buttons. bind checks thirteen ids in a
 * fixed order, stops at the first whose result is null and throws naming it, and builds the
 * binding only when every check passes. Some checked views, such as iv_revoke and tv_title, must
 * exist yet get no field here.
 */
package com.landarix.imgpanel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.activity.o_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.landarix.basicres.view.widget.ErasureImageView;
import com.landarix.eprinter.R;

import androidx.viewbinding.ViewBinding;

@SuppressWarnings("unused")
public final class RubImageActivityBinding implements ViewBinding {

    /**
     * The layout's top element must be a ConstraintLayout, because bind casts the root to this
     * type.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /// Root view of this binding.
    @androidx.annotation.NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Filled from the id eiv rather than an id matching the field name, so a rename in the layout
     * means changing that lookup in bind.
     */
    @NonNull
    public final ErasureImageView erasureImageView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivConfirm;

    /**
     * The five size buttons map one to one to rb_erasure_size_1 through rb_erasure_size_5, each
     * stored as its own field.
     */
    @NonNull
    public final RadioButton rbErasureSize1;

    @NonNull
    public final RadioButton rbErasureSize2;

    @NonNull
    public final RadioButton rbErasureSize3;

    @NonNull
    public final RadioButton rbErasureSize4;

    @NonNull
    public final RadioButton rbErasureSize5;

    /**
     * Arguments are positional and five share the RadioButton type, so passing them out of order
     * compiles but attaches each field to the wrong button.
     */
    public RubImageActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull ErasureImageView erasureImageView, @NonNull ImageView ivClose,
            @NonNull ImageView ivConfirm, @NonNull RadioButton rbErasureSize1,
            @NonNull RadioButton rbErasureSize2, @NonNull RadioButton rbErasureSize3,
            @NonNull RadioButton rbErasureSize4, @NonNull RadioButton rbErasureSize5,
            @NonNull View vBg, @NonNull View vLine) {
        this.rootView = rootView;
        this.erasureImageView = erasureImageView;
        this.ivClose = ivClose;
        this.ivConfirm = ivConfirm;
        this.rbErasureSize1 = rbErasureSize1;
        this.rbErasureSize2 = rbErasureSize2;
        this.rbErasureSize3 = rbErasureSize3;
        this.rbErasureSize4 = rbErasureSize4;
        this.rbErasureSize5 = rbErasureSize5;
    }

    @NonNull
    public static RubImageActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RubImageActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching is done by the next step when
        // asked.
        View root = inflater.inflate(R.layout.rub_image_activity, parent, false);
        // A true flag with a null parent fails at addView before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RubImageActivityBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        // break missingId skips the return, leaving id at the failing value; for example, if
        // rb_erasure_size_3 is absent, sizes 1 and 2 pass, id is R.id.rb_erasure_size_3 and that
        // name is reported.
        missingId: {
            id = R.id.eiv;
            ErasureImageView erasureImageView = o_2.P(id, rootView);
            if (erasureImageView == null) {
                break missingId;
            }

            // fl_erasure_size must be present for bind to succeed, though the constructor never
            // receives it; iv_revoke and tv_title are checked the same way.
            id = R.id.fl_erasure_size;
            FrameLayout flErasureSize = o_2.P(id, rootView);
            if (flErasureSize == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = o_2.P(id, rootView);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_confirm;
            ImageView ivConfirm = o_2.P(id, rootView);
            if (ivConfirm == null) {
                break missingId;
            }

            // iv_revoke is taken as an ImageButton, while iv_close and iv_confirm are plain
            // ImageViews.
            id = R.id.iv_revoke;
            ImageButton ivRevoke = o_2.P(id, rootView);
            if (ivRevoke == null) {
                break missingId;
            }

            id = R.id.rb_erasure_size_1;
            RadioButton rbErasureSize1 = o_2.P(id, rootView);
            if (rbErasureSize1 == null) {
                break missingId;
            }

            id = R.id.rb_erasure_size_2;
            RadioButton rbErasureSize2 = o_2.P(id, rootView);
            if (rbErasureSize2 == null) {
                break missingId;
            }

            id = R.id.rb_erasure_size_3;
            RadioButton rbErasureSize3 = o_2.P(id, rootView);
            if (rbErasureSize3 == null) {
                break missingId;
            }

            id = R.id.rb_erasure_size_4;
            RadioButton rbErasureSize4 = o_2.P(id, rootView);
            if (rbErasureSize4 == null) {
                break missingId;
            }

            id = R.id.rb_erasure_size_5;
            RadioButton rbErasureSize5 = o_2.P(id, rootView);
            if (rbErasureSize5 == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = o_2.P(id, rootView);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.v_bg;
            View vBg = o_2.P(id, rootView);
            if (vBg == null) {
                break missingId;
            }

            id = R.id.v_line;
            View vLine = o_2.P(id, rootView);
            if (vLine == null) {
                break missingId;
            }

            // The cast comes after all thirteen checks, so a wrong root type shows up as
            // ClassCastException only when every id is found.
            return new RubImageActivityBinding((ConstraintLayout) rootView, erasureImageView,
                    ivClose, ivConfirm, rbErasureSize1, rbErasureSize2, rbErasureSize3,
                    rbErasureSize4, rbErasureSize5, vBg, vLine);
        }
        // Only reached by a break; the id is turned into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
