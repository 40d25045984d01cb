/*
 * Gives typed access to the views of the large_img_line_draft_activity layout. inflate produces
 * the tree and bind checks ten child ids in order, throwing for the first that comes back null.
 * The constructor keeps seven children and the root. sbStrength is then set to the same seek bar
 * as sbLineDraftStrength, so both names work for callers.
 */
package com.landarix.image.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class LargeImgLineDraftActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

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
  public final LineDraftStrengthSeekBar sbStrength;

  /**
   * ivCancel and ivConfirm, and tvCloseLineDraft and tvOpenLineDraft, share types, so the argument
   * order must match bind exactly or the buttons would be swapped without a compile error.
   */
  public LargeImgLineDraftActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCancel, @NonNull ImageView ivConfirm,
      @NonNull ImgPanelCropImageView ivCrop, @NonNull GestureImageView ivPreview,
      @NonNull LineDraftStrengthSeekBar sbLineDraftStrength, @NonNull TextView tvCloseLineDraft,
      @NonNull TextView tvOpenLineDraft, @NonNull View vPanelBg) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.ivConfirm = ivConfirm;
    this.ivCrop = ivCrop;
    this.ivPreview = ivPreview;
    this.sbLineDraftStrength = sbLineDraftStrength;
    this.tvCloseLineDraft = tvCloseLineDraft;
    this.tvOpenLineDraft = tvOpenLineDraft;
    // Both fields hold one object, so a listener or value set through either is visible through
    // the other.
    this.sbStrength = this.sbLineDraftStrength;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LargeImgLineDraftActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LargeImgLineDraftActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which bind then searches.
    View root = inflater.inflate(R.layout.large_img_line_draft_activity, parent, false);
    if (attachToParent) {
      // Attached only after inflation, so root still refers to the layout root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LargeImgLineDraftActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each null result jumps past the return with id set to the failing id; if iv_crop were
    // missing, id would equal R.id.iv_crop.
    missingId: {
      // cl_opera must exist for bind to succeed, although the binding has no field for it.
      id = R.id.cl_opera;
      ConstraintLayout clOpera = (ConstraintLayout) o_2.P(id, rootView);
      if (clOpera == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = (ImageView) o_2.P(id, rootView);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_confirm;
      ImageView ivConfirm = (ImageView) o_2.P(id, rootView);
      if (ivConfirm == null) {
        break missingId;
      }

      id = R.id.iv_crop;
      ImgPanelCropImageView ivCrop = (ImgPanelCropImageView) o_2.P(id, rootView);
      if (ivCrop == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      GestureImageView ivPreview = (GestureImageView) o_2.P(id, rootView);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.sb_line_draft_strength;
      LineDraftStrengthSeekBar sbLineDraftStrength = (LineDraftStrengthSeekBar) o_2.P(id, rootView);
      if (sbLineDraftStrength == null) {
        break missingId;
      }

      // tv_adjust is checked in the same way and also has no field.
      id = R.id.tv_adjust;
      MaterialTextView tvAdjust = (MaterialTextView) o_2.P(id, rootView);
      if (tvAdjust == null) {
        break missingId;
      }

      id = R.id.tv_close_line_draft;
      TextView tvCloseLineDraft = (TextView) o_2.P(id, rootView);
      if (tvCloseLineDraft == null) {
        break missingId;
      }

      id = R.id.tv_open_line_draft;
      TextView tvOpenLineDraft = (TextView) o_2.P(id, rootView);
      if (tvOpenLineDraft == null) {
        break missingId;
      }

      // Looked up as a plain View, so any view type carrying v_panel_bg satisfies the check.
      id = R.id.v_panel_bg;
      View vPanelBg = o_2.P(id, rootView);
      if (vPanelBg == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new LargeImgLineDraftActivityBinding((ConstraintLayout) rootView, ivCancel, ivConfirm,
          ivCrop, ivPreview, sbLineDraftStrength, tvCloseLineDraft, tvOpenLineDraft, vPanelBg);
    }
    // Converts the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
