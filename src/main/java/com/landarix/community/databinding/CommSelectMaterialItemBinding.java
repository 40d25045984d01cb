/*
 * Gives typed access to the two image views of one material item, either by inflating its layout
 * or by binding an existing root. bind checks iv_material and then iv_viewing, and stops with an
 * exception at the first one missing.
 */
package com.landarix.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.landarix.eprinter.R;
import androidx.viewbinding.ViewBinding;

/** Holds the views of R.layout.comm_select_material_item. */
public final class CommSelectMaterialItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMaterial;

  /**
   * Same ImageView as ivMaterial under a second name; both fields are set from one constructor
   * argument.
   */
  @NonNull
  public final ImageView materialImage;

  @NonNull
  public final ImageView viewingImage;

  private CommSelectMaterialItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMaterial,
      @NonNull ImageView viewingImage) {
    this.rootView = rootView;
    this.ivMaterial = ivMaterial;
    this.materialImage = ivMaterial;
    this.viewingImage = viewingImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommSelectMaterialItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommSelectMaterialItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is attached only after inflation, by addView, and only when attachToParent is true.
    // parent is then required to be non-null.
    View root = inflater.inflate(R.layout.comm_select_material_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommSelectMaterialItemBinding bind(@NonNull View rootView) {
    int id;
    // On a missing view, control leaves the block with id still set to that view's id, which the
    // error message then names.
    missingId: {
      id = R.id.iv_material;
      ImageView ivMaterial = (ImageView) rootView.findViewById(id);
      if (ivMaterial == null) {
        break missingId;
      }
      id = R.id.iv_viewing;
      ImageView viewingImage = (ImageView) rootView.findViewById(id);
      if (viewingImage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast fails.
      return new CommSelectMaterialItemBinding((ConstraintLayout) rootView,
          ivMaterial,
          viewingImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
