/*
 * Holds typed references to the views of the img_panel_line_draft_activity layout, built from that
 * layout's root view. inflate creates the view tree and hands its root to bind, which checks
 * eleven ids in a fixed order and either constructs the binding or throws a NullPointerException
 * naming the first id whose result is null. Every field is final and set once in the constructor,
 * so an instance does not change after bind returns it. Two alias fields reach the same preview
 * image and strength seek bar objects as their primary fields.
 */
package com.landarix.imgpanel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.o_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.landarix.basicres.view.widget.GestureImageView;
import com.landarix.eprinter.R;
import com.landarix.imgpanel.view.widget.ImgPanelCropImageView;
import com.landarix.imgpanel.view.widget.LineDraftStrengthSeekBar;

import androidx.viewbinding.ViewBinding;

@SuppressWarnings("unused")
public final class ImgPanelLineDraftActivityBinding implements ViewBinding {

    /**
     * bind casts the root view to ConstraintLayout, so the layout's top element must be one or
     * binding fails with ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /// Root view of this binding.
    @androidx.annotation.NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public final CheckBox cbApplyAll;

    @NonNull
    public final ImageView ivCancel;

    @NonNull
    public final ImageView ivConfirm;

    @NonNull
    public final ImgPanelCropImageView ivCrop;

    @NonNull
    public final GestureImageView ivPreview;

    @NonNull
    public final LineDraftStrengthSeekBar sbLineDraftStrength;

    @NonNull
    public final TextView tvCloseLineDraft;

    @NonNull
    public final TextView tvOpenLineDraft;

    // Aliases for the names some callers use for these views.
    public final GestureImageView lineDraftImage;
    /**
     * Assigned from sbLineDraftStrength in the constructor, as lineDraftImage is from ivPreview,
     * so each pair of names reaches one object.
     */
    public final LineDraftStrengthSeekBar sbLevel;

    /**
     * Expects views that bind has already checked for null; since arguments are positional and
     * tvCloseLineDraft and tvOpenLineDraft share a type, swapping them compiles but binds each
     * field to the other view.
     */
    public ImgPanelLineDraftActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull CheckBox cbApplyAll, @NonNull ImageView ivCancel,
            @NonNull ImageView ivConfirm, @NonNull ImgPanelCropImageView ivCrop,
            @NonNull GestureImageView ivPreview,
            @NonNull LineDraftStrengthSeekBar sbLineDraftStrength,
            @NonNull TextView tvCloseLineDraft, @NonNull TextView tvOpenLineDraft,
            @NonNull View vPanelBg) {
        this.rootView = rootView;
        this.cbApplyAll = cbApplyAll;
        this.ivCancel = ivCancel;
        this.ivConfirm = ivConfirm;
        this.ivCrop = ivCrop;
        this.ivPreview = ivPreview;
        this.sbLineDraftStrength = sbLineDraftStrength;
        this.tvCloseLineDraft = tvCloseLineDraft;
        this.tvOpenLineDraft = tvOpenLineDraft;
        // Reading this.ivPreview compiles only because that field is assigned above; moving these
        // alias lines earlier would fail Java's definite-assignment check.
        this.lineDraftImage = this.ivPreview;
        this.sbLevel = this.sbLineDraftStrength;
    }

    @NonNull
    public static ImgPanelLineDraftActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated root gets no layout params from a container and is
        // returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImgPanelLineDraftActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving the parent with attachToRoot false lets the inflater build layout params for the
        // root from it without adding the root; attaching happens separately below.
        View root = inflater.inflate(R.layout.img_panel_line_draft_activity, parent, false);
        // A true flag needs a non-null parent, because addView is then called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, so when a required id is absent the exception is thrown with
        // the root already added to parent.
        return bind(root);
    }

    @NonNull
    public static ImgPanelLineDraftActivityBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        // break missingId skips the return and lands on the code after this block, where id still
        // holds the failing id; for example, if iv_confirm is absent, id was last set to
        // R.id.iv_confirm and the message names that resource.
        missingId: {
            id = R.id.cb_apply_all;
            CheckBox cbApplyAll = o_2.P(id, rootView);
            if (cbApplyAll == null) {
                break missingId;
            }

            // cl_opera has to be present for bind to succeed, though its result is not passed to
            // the constructor; tv_adjust below is handled the same way.
            id = R.id.cl_opera;
            ConstraintLayout clOpera = o_2.P(id, rootView);
            if (clOpera == null) {
                break missingId;
            }

            id = R.id.iv_cancel;
            ImageView ivCancel = o_2.P(id, rootView);
            if (ivCancel == null) {
                break missingId;
            }

            id = R.id.iv_confirm;
            ImageView ivConfirm = o_2.P(id, rootView);
            if (ivConfirm == null) {
                break missingId;
            }

            id = R.id.iv_crop;
            ImgPanelCropImageView ivCrop = o_2.P(id, rootView);
            if (ivCrop == null) {
                break missingId;
            }

            id = R.id.iv_preview;
            GestureImageView ivPreview = o_2.P(id, rootView);
            if (ivPreview == null) {
                break missingId;
            }

            id = R.id.sb_line_draft_strength;
            LineDraftStrengthSeekBar sbLineDraftStrength = o_2.P(id, rootView);
            if (sbLineDraftStrength == null) {
                break missingId;
            }

            id = R.id.tv_adjust;
            MaterialTextView tvAdjust = o_2.P(id, rootView);
            if (tvAdjust == null) {
                break missingId;
            }

            id = R.id.tv_close_line_draft;
            TextView tvCloseLineDraft = o_2.P(id, rootView);
            if (tvCloseLineDraft == null) {
                break missingId;
            }

            id = R.id.tv_open_line_draft;
            TextView tvOpenLineDraft = o_2.P(id, rootView);
            if (tvOpenLineDraft == null) {
                break missingId;
            }

            id = R.id.v_panel_bg;
            View vPanelBg = o_2.P(id, rootView);
            if (vPanelBg == null) {
                break missingId;
            }

            // The cast runs only after all eleven checks pass, so a root of another type surfaces
            // as ClassCastException rather than the missing-view message.
            return new ImgPanelLineDraftActivityBinding((ConstraintLayout) rootView, cbApplyAll,
                    ivCancel, ivConfirm, ivCrop, ivPreview, sbLineDraftStrength, tvCloseLineDraft,
                    tvOpenLineDraft, vPanelBg);
        }
        // Reached only through a break; getResourceName turns the numeric id into its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
