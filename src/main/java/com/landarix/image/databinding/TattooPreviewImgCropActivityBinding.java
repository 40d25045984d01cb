/*
 * Binds the tattoo_preview_img_crop_activity layout, exposing the cancel and confirm images, the
 * crop view and the ratio list, plus cropView as a second name for the crop view. inflate produces
 * the root and hands it to bind, which looks up six child ids in a fixed order. A missing one
 * stops bind with a NullPointerException naming that id; otherwise bind casts the root to
 * ConstraintLayout and calls the constructor.
 */
package com.landarix.image.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.activity.o_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.landarix.eprinter.R;
import com.landarix.imgpanel.view.widget.ImgPanelCropImageView;

import j1.a_2;

public final class TattooPreviewImgCropActivityBinding implements a_2 {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final ImgPanelCropImageView ivCrop;

  @NonNull
  public final RecyclerView rvRatio;

  // Aliases for the names some callers use for these views.
  public final ImgPanelCropImageView cropView;

  /**
   * Parameters follow the order in which bind finds the views; tv_crop is checked by bind but not
   * passed here.
   */
  public TattooPreviewImgCropActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCancel, @NonNull ImageView ivConfirm,
      @NonNull ImgPanelCropImageView ivCrop, @NonNull RecyclerView rvRatio,
      @NonNull View vPanelBg) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.ivConfirm = ivConfirm;
    this.ivCrop = ivCrop;
    this.rvRatio = rvRatio;
    // Assigned from the field just set, so cropView and ivCrop are one object.
    this.cropView = this.ivCrop;
  }

  @Override
  @NonNull
  public final View a() {
    return rootView;
  }

  @NonNull
  public static TattooPreviewImgCropActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TattooPreviewImgCropActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false; the parent, when given, only shapes the root's layout
    // params.
    View root = inflater.inflate(R.layout.tattoo_preview_img_crop_activity, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which then needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TattooPreviewImgCropActivityBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // A null lookup breaks out here with id still holding the id just tried, skipping the return.
    missingId: {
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

      id = R.id.rv_ratio;
      RecyclerView rvRatio = (RecyclerView) o_2.P(id, rootView);
      if (rvRatio == null) {
        break missingId;
      }

      id = R.id.tv_crop;
      MaterialTextView tvCrop = (MaterialTextView) o_2.P(id, rootView);
      if (tvCrop == null) {
        break missingId;
      }

      id = R.id.v_panel_bg;
      View vPanelBg = o_2.P(id, rootView);
      if (vPanelBg == null) {
        break missingId;
      }

      return new TattooPreviewImgCropActivityBinding((ConstraintLayout) rootView, ivCancel,
          ivConfirm, ivCrop, rvRatio, vPanelBg);
    }
    // The message names the id as package:type/entry, for example ending in :id/iv_crop when the
    // crop view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
