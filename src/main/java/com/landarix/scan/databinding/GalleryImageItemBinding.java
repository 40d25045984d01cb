/*
 * Binds the gallery image item layout and exposes only its ConstraintLayout root. bind checks that
 * the add container, the add icon, the delete icon and the ZoomImageView photo all exist, in that
 * order, and throws on the first one missing. inflate builds the tree and delegates to bind.
 */
package com.landarix.scan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.activity.ActivityUtils;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.landarix.basicres.view.widget.ZoomImageView;
import com.landarix.eprinter.R;

import androidx.viewbinding.ViewBinding;

public final class GalleryImageItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public GalleryImageItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gallery_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryImageItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The add container is looked up first, so a missing container is reported before the icons
      // or the photo.
      id = R.id.cl_add;
      ConstraintLayout clAdd = (ConstraintLayout) ActivityUtils.findChildViewById(id, rootView);
      if (clAdd == null) {
        break missingId;
      }
      // The root cast comes after the first lookup, so a root of the wrong type surfaces only once
      // the add container has been found.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.iv_add;
      ImageView ivAdd = (ImageView) ActivityUtils.findChildViewById(id, rootView);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = (ImageView) ActivityUtils.findChildViewById(id, rootView);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ZoomImageView ivPhoto = (ZoomImageView) ActivityUtils.findChildViewById(id, rootView);
      if (ivPhoto == null) {
        break missingId;
      }

      // Every check above must pass for this to run, yet only the root goes into the binding.
      return new GalleryImageItemBinding(root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
