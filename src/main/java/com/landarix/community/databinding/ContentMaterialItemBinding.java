/*
 * Binds the content_material_item layout, a FrameLayout root holding one required ImageView. Both
 * inflate overloads end in bind, which returns the binding or throws naming the missing id.
 */
package com.landarix.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.activity.ActivityUtils;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landarix.eprinter.R;

import androidx.viewbinding.ViewBinding;

public final class ContentMaterialItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivMaterial;

  public ContentMaterialItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivMaterial) {
    this.rootView = rootView;
    this.ivMaterial = ivMaterial;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMaterialItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout params are applied and the view stays unattached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMaterialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_material_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMaterialItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only id checked, so a failure here always reports iv_material.
      id = R.id.iv_material;
      ImageView ivMaterial = (ImageView) ActivityUtils.findChildViewById(id, rootView);
      if (ivMaterial == null) {
        break missingId;
      }

      // Casting the root to FrameLayout last means a root of the wrong type surfaces as
      // ClassCastException, not as a missing view.
      return new ContentMaterialItemBinding((FrameLayout) rootView, ivMaterial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
