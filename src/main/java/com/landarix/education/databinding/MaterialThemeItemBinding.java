/*
 * Binds the two text views of the material_theme_item layout, under a FrameLayout root, to final
 * fields. inflate creates the tree and calls bind. bind looks up tv_name, then tv_select_all, and
 * constructs the binding only when both exist. The first missing one ends the lookups with a
 * NullPointerException naming its id.
 */
package com.landarix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.ActivityUtils;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.landarix.eprinter.R;

public final class MaterialThemeItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialTextView tvName;

  @NonNull
  public final MaterialTextView tvSelectAll;

  public MaterialThemeItemBinding(@NonNull FrameLayout rootView, @NonNull MaterialTextView tvName,
      @NonNull MaterialTextView tvSelectAll) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvSelectAll = tvSelectAll;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MaterialThemeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaterialThemeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false during inflation so the root can be added explicitly afterwards. That
    // explicit add requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.material_theme_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaterialThemeItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id for the error message.
    int id;
    // Breaking out of this block skips the return and falls through to the throw, with id naming
    // the view that was not found. For example, a missing tv_select_all reports
    // R.id.tv_select_all.
    missingId: {
      id = R.id.tv_name;
      MaterialTextView tvName = (MaterialTextView) ActivityUtils.findChildViewById(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      MaterialTextView tvSelectAll =
          (MaterialTextView) ActivityUtils.findChildViewById(id, rootView);
      if (tvSelectAll == null) {
        break missingId;
      }

      // The FrameLayout cast assumes that root type; any other root type fails with
      // ClassCastException.
      return new MaterialThemeItemBinding((FrameLayout) rootView, tvName, tvSelectAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
