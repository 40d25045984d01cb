/*
 * Binds the gallery footer item layout, exposing only its ConstraintLayout root. bind still
 * requires the add icon to be present in the tree and throws otherwise. inflate builds the view,
 * optionally attaches it, and delegates to bind.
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

import com.landarix.eprinter.R;

import androidx.viewbinding.ViewBinding;

public final class GalleryFooterItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public GalleryFooterItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryFooterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryFooterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gallery_footer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryFooterItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The cast runs before any child lookup, so a root of the wrong type throws ClassCastException
    // even when the add icon is present.
    ConstraintLayout root = (ConstraintLayout) rootView;
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = (ImageView) ActivityUtils.findChildViewById(id, rootView);
      if (ivAdd == null) {
        break missingId;
      }

      // Only the root is stored; callers reach the add icon through the root if they need it.
      return new GalleryFooterItemBinding(root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
