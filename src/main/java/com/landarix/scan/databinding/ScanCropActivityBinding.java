/*
 * Binds the single-image crop screen layout, exposing the CustomCropImageView, the cancel icon and
 * three text actions. inflate builds the tree and passes the root to bind, which looks up six
 * children in order and throws naming the first one absent. The constructor only stores views bind
 * has already found.
 */
package com.landarix.scan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ActivityUtils;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.landarix.eprinter.R;
import com.landarix.scan.view.widget.CustomCropImageView;

import androidx.viewbinding.ViewBinding;

public final class ScanCropActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomCropImageView civCrop;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvShootAgain;

  @NonNull
  public final TextView tvTakeAgain;

  public ScanCropActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomCropImageView civCrop, @NonNull ImageView ivCancel, @NonNull TextView tvEdit,
      @NonNull TextView tvShootAgain, @NonNull TextView tvTakeAgain) {
    this.rootView = rootView;
    this.civCrop = civCrop;
    this.ivCancel = ivCancel;
    this.tvEdit = tvEdit;
    this.tvShootAgain = tvShootAgain;
    this.tvTakeAgain = tvTakeAgain;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanCropActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanCropActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.scan_crop_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanCropActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.civ_crop;
      CustomCropImageView civCrop = (CustomCropImageView) ActivityUtils.findChildViewById(id, rootView);
      if (civCrop == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = (ImageView) ActivityUtils.findChildViewById(id, rootView);
      if (ivCancel == null) {
        break missingId;
      }

      // The automatic recognition label is required between the cancel icon and the edit label; if
      // it is missing, bind throws even though it is not one of the constructor's parameters.
      id = R.id.tv_automatic_recognition;
      TextView tvAutomaticRecognition = (TextView) ActivityUtils.findChildViewById(id, rootView);
      if (tvAutomaticRecognition == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = (TextView) ActivityUtils.findChildViewById(id, rootView);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_shoot_again;
      TextView tvShootAgain = (TextView) ActivityUtils.findChildViewById(id, rootView);
      if (tvShootAgain == null) {
        break missingId;
      }

      id = R.id.tv_take_again;
      TextView tvTakeAgain = (TextView) ActivityUtils.findChildViewById(id, rootView);
      if (tvTakeAgain == null) {
        break missingId;
      }

      // Both the shoot-again and the take-again labels are required and passed as separate fields,
      // so each must exist under its own id.
      return new ScanCropActivityBinding((ConstraintLayout) rootView, civCrop, ivCancel, tvEdit,
          tvShootAgain, tvTakeAgain);
    }
    // Reached only after a break; the message names the id whose lookup returned null, in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
