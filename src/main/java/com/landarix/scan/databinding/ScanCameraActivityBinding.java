/*
 * Binds the scan camera screen layout to typed fields: the CameraView preview, the edit container,
 * the close, crop, flash and shutter images, four text labels and the bottom bar. inflate builds
 * the tree and passes the root to bind. bind looks up eleven children in a fixed order and throws
 * on the first that is absent, so the constructor only ever receives non-null views. The root must
 * be a ConstraintLayout.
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

import com.google.android.cameraview.CameraView;
import com.google.android.material.imageview.ShapeableImageView;
import com.landarix.eprinter.R;

import androidx.viewbinding.ViewBinding;

public final class ScanCameraActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEdit;

  @NonNull
  public final CameraView cvCamera;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShapeableImageView ivCrop;

  @NonNull
  public final ImageView ivFlash;

  @NonNull
  public final ImageView ivTakePicture;

  @NonNull
  public final TextView tvAlbum;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvGridLineHint;

  @NonNull
  public final View vBottomBar;

  public ScanCameraActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEdit, @NonNull CameraView cvCamera, @NonNull ImageView ivClose,
      @NonNull ShapeableImageView ivCrop, @NonNull ImageView ivFlash,
      @NonNull ImageView ivTakePicture, @NonNull TextView tvAlbum, @NonNull TextView tvBack,
      @NonNull TextView tvCount, @NonNull TextView tvGridLineHint, @NonNull View vBottomBar) {
    this.rootView = rootView;
    this.clEdit = clEdit;
    this.cvCamera = cvCamera;
    this.ivClose = ivClose;
    this.ivCrop = ivCrop;
    this.ivFlash = ivFlash;
    this.ivTakePicture = ivTakePicture;
    this.tvAlbum = tvAlbum;
    this.tvBack = tvBack;
    this.tvCount = tvCount;
    this.tvGridLineHint = tvGridLineHint;
    this.vBottomBar = vBottomBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanCameraActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanCameraActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only provides layout parameters at this step; attaching is left to the
    // addView below so bind works on the inflated root.
    View root = inflater.inflate(R.layout.scan_camera_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanCameraActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups follow the field order, from the edit container through the bottom bar; when several
    // views are missing, the error names the earliest in that order, e.g. the camera view before
    // the flash icon.
    missingId: {
      id = R.id.cl_edit;
      ConstraintLayout clEdit = (ConstraintLayout) ActivityUtils.findChildViewById(id, rootView);
      if (clEdit == null) {
        break missingId;
      }

      id = R.id.cv_camera;
      CameraView cvCamera = (CameraView) ActivityUtils.findChildViewById(id, rootView);
      if (cvCamera == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ActivityUtils.findChildViewById(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_crop;
      // The crop preview is cast to ShapeableImageView, so a plain ImageView with this id fails
      // with ClassCastException rather than the missing-view error.
      ShapeableImageView ivCrop = (ShapeableImageView) ActivityUtils.findChildViewById(id, rootView);
      if (ivCrop == null) {
        break missingId;
      }

      id = R.id.iv_flash;
      ImageView ivFlash = (ImageView) ActivityUtils.findChildViewById(id, rootView);
      if (ivFlash == null) {
        break missingId;
      }

      id = R.id.iv_take_picture;
      ImageView ivTakePicture = (ImageView) ActivityUtils.findChildViewById(id, rootView);
      if (ivTakePicture == null) {
        break missingId;
      }

      id = R.id.tv_album;
      TextView tvAlbum = (TextView) ActivityUtils.findChildViewById(id, rootView);
      if (tvAlbum == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = (TextView) ActivityUtils.findChildViewById(id, rootView);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = (TextView) ActivityUtils.findChildViewById(id, rootView);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_grid_line_hint;
      TextView tvGridLineHint = (TextView) ActivityUtils.findChildViewById(id, rootView);
      if (tvGridLineHint == null) {
        break missingId;
      }

      // The bottom bar is held as a plain View, so any view type with this id passes.
      id = R.id.v_bottom_bar;
      View vBottomBar = ActivityUtils.findChildViewById(id, rootView);
      if (vBottomBar == null) {
        break missingId;
      }

      // All eleven lookups succeeded; each result goes into the field of the same name, in the
      // constructor's parameter order.
      return new ScanCameraActivityBinding((ConstraintLayout) rootView, clEdit, cvCamera, ivClose,
          ivCrop, ivFlash, ivTakePicture, tvAlbum, tvBack, tvCount, tvGridLineHint, vBottomBar);
    }
    // id still holds the id of the lookup that returned null, so the message gives the full
    // resource name of that child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
