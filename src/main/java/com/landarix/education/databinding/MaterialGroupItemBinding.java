/*
 * Binds the views of the material_group_item layout, whose root is a ConstraintLayout, to final
 * fields. inflate creates the tree and delegates to bind, which can also be called on an existing
 * tree. bind resolves six ids in order (iv_cover, iv_cover_right, iv_select, tv_count,
 * tv_group_name, v_group_bg). It returns a binding only when every one of them is found. Otherwise
 * it throws a NullPointerException carrying the resource name of the first id that found no view.
 */
package com.landarix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.activity.ActivityUtils;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.landarix.eprinter.R;

public final class MaterialGroupItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final MaterialTextView tvCount;

  @NonNull
  public final MaterialTextView tvGroupName;

  /**
   * Stores what it is given without checking it. bind is the path that guarantees each argument
   * came from a successful lookup under rootView.
   */
  public MaterialGroupItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCover,
      @NonNull ImageView ivSelect, @NonNull MaterialTextView tvCount,
      @NonNull MaterialTextView tvGroupName, @NonNull View vGroupBg) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivSelect = ivSelect;
    this.tvCount = tvCount;
    this.tvGroupName = tvGroupName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MaterialGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaterialGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; attaching happens separately
    // through addView when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.material_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaterialGroupItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id for the error message.
    int id;
    // Lookups run in order and stop at the first null. For example, a layout lacking iv_select
    // leaves id at R.id.iv_select, and the later tv_count and tv_group_name lookups never run.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = (ImageView) ActivityUtils.findChildViewById(id, rootView);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_cover_right;
      ImageView ivCoverRight = (ImageView) ActivityUtils.findChildViewById(id, rootView);
      if (ivCoverRight == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = (ImageView) ActivityUtils.findChildViewById(id, rootView);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_count;
      MaterialTextView tvCount = (MaterialTextView) ActivityUtils.findChildViewById(id, rootView);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      MaterialTextView tvGroupName =
          (MaterialTextView) ActivityUtils.findChildViewById(id, rootView);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.v_group_bg;
      View vGroupBg = ActivityUtils.findChildViewById(id, rootView);
      if (vGroupBg == null) {
        break missingId;
      }

      return new MaterialGroupItemBinding((ConstraintLayout) rootView, ivCover, ivSelect, tvCount,
          tvGroupName, vGroupBg);
    }
    // getResourceName turns the numeric id into a package:type/entry string, for example ending in
    // id/iv_select. This makes the exception text readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
