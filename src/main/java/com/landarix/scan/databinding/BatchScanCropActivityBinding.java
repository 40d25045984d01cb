/*
 * Binds the batch crop screen's layout to typed fields: two image buttons, an index label and a
 * ViewPager2 that pages through images. inflate builds the tree, optionally adds it to a parent,
 * and hands the root to bind. bind resolves the four children in a fixed order and fails fast on
 * the first absent one, so a constructed binding always holds non-null views.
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
import androidx.viewpager2.widget.ViewPager2;

import com.landarix.eprinter.R;

import androidx.viewbinding.ViewBinding;

public final class BatchScanCropActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivFinishCrop;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final ViewPager2 vpImage;

  public BatchScanCropActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCancel, @NonNull ImageView ivFinishCrop, @NonNull TextView tvIndex,
      @NonNull ViewPager2 vpImage) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.ivFinishCrop = ivFinishCrop;
    this.tvIndex = tvIndex;
    this.vpImage = vpImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BatchScanCropActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BatchScanCropActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; the explicit addView below
    // does the attaching, and bind still receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.batch_scan_crop_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BatchScanCropActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Order of lookups matches the field order: cancel, finish, index, pager. If both the index
    // label and the pager are missing, the message names the index label.
    missingId: {
      id = R.id.iv_cancel;
      ImageView ivCancel = (ImageView) ActivityUtils.findChildViewById(id, rootView);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_finish_crop;
      ImageView ivFinishCrop = (ImageView) ActivityUtils.findChildViewById(id, rootView);
      if (ivFinishCrop == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = (TextView) ActivityUtils.findChildViewById(id, rootView);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.vp_image;
      ViewPager2 vpImage = (ViewPager2) ActivityUtils.findChildViewById(id, rootView);
      if (vpImage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a layout whose root has another type fails with
      // ClassCastException at this cast.
      return new BatchScanCropActivityBinding((ConstraintLayout) rootView, ivCancel, ivFinishCrop,
          tvIndex, vpImage);
    }
    // id is the one from the failed lookup, so the message names exactly the child the layout
    // lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
