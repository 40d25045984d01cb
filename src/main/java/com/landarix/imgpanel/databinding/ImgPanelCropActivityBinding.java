/*
 * Binds the img_panel_crop_activity layout after bind confirms six views. It keeps the cancel and
 * confirm ImageViews, the ImgPanelCropImageView and the ratio RecyclerView beside the
 * ConstraintLayout root. The crop view is exposed twice, as cropImage and as the alias cropView,
 * both pointing at the iv_crop view. Both inflate overloads inflate first and then rely on bind
 * for the checks.
 */
package com.landarix.imgpanel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.activity.o_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.landarix.eprinter.R;
import com.landarix.imgpanel.view.widget.ImgPanelCropImageView;

public final class ImgPanelCropActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancelImage;

  @NonNull
  public final ImageView confirmImage;

  @NonNull
  public final ImgPanelCropImageView cropImage;

  @NonNull
  public final RecyclerView ratioList;

  // Aliases for the names some callers use for these views.
  public final ImgPanelCropImageView cropView;

  public ImgPanelCropActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cancelImage, @NonNull ImageView confirmImage,
      @NonNull ImgPanelCropImageView cropImage, @NonNull RecyclerView ratioList,
      @NonNull View vPanelBg) {
    this.rootView = rootView;
    this.cancelImage = cancelImage;
    this.confirmImage = confirmImage;
    this.cropImage = cropImage;
    this.ratioList = ratioList;
    // cropView is assigned from cropImage after cropImage is set, so the two final fields always
    // hold the same reference.
    this.cropView = this.cropImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImgPanelCropActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImgPanelCropActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done by the addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.img_panel_crop_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImgPanelCropActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the written order, and a break leaves id at the first missing view's ID
    // without looking up the views after it. If iv_crop is absent, for instance, rv_ratio, tv_crop
    // and v_panel_bg are skipped and the message names iv_crop.
    missingId: {
      id = R.id.iv_cancel;
      ImageView ivCancel = (ImageView) o_2.P(R.id.iv_cancel, rootView);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_confirm;
      ImageView ivConfirm = (ImageView) o_2.P(R.id.iv_confirm, rootView);
      if (ivConfirm == null) {
        break missingId;
      }

      id = R.id.iv_crop;
      ImgPanelCropImageView ivCrop = (ImgPanelCropImageView) o_2.P(R.id.iv_crop, rootView);
      if (ivCrop == null) {
        break missingId;
      }

      id = R.id.rv_ratio;
      RecyclerView rvRatio = (RecyclerView) o_2.P(R.id.rv_ratio, rootView);
      if (rvRatio == null) {
        break missingId;
      }

      id = R.id.tv_crop;
      MaterialTextView tvCrop = (MaterialTextView) o_2.P(R.id.tv_crop, rootView);
      if (tvCrop == null) {
        break missingId;
      }

      id = R.id.v_panel_bg;
      View vPanelBg = o_2.P(R.id.v_panel_bg, rootView);
      if (vPanelBg == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all six checks pass. A wrong root type
      // therefore throws ClassCastException rather than the missing-view message.
      return new ImgPanelCropActivityBinding((ConstraintLayout) rootView, ivCancel, ivConfirm,
          ivCrop, rvRatio, vPanelBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
