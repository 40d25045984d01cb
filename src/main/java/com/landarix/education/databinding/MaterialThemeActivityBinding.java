/*
 * Binds the views of the material_theme_activity layout to final fields: a RecyclerView and a
 * ThemeToolbar under a LinearLayout root. inflate builds the tree and hands it to bind. bind
 * resolves rv_result_list and then toolbar, and returns a binding only if both are found. A
 * missing view throws a NullPointerException naming its id.
 */
package com.landarix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.activity.ActivityUtils;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.landarix.basicres.view.widget.toolbar.ThemeToolbar;
import com.landarix.eprinter.R;

public final class MaterialThemeActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvResultList;

  @NonNull
  public final ThemeToolbar toolbar;

  public MaterialThemeActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvResultList, @NonNull ThemeToolbar toolbar) {
    this.rootView = rootView;
    this.rvResultList = rvResultList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MaterialThemeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaterialThemeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching. The root is added to parent only when
    // attachToParent is true, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.material_theme_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaterialThemeActivityBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id for the error message.
    int id;
    // Lookups stop at the first null. If rv_result_list is absent, id stays R.id.rv_result_list
    // and the toolbar lookup is skipped.
    missingId: {
      id = R.id.rv_result_list;
      RecyclerView rvResultList = (RecyclerView) ActivityUtils.findChildViewById(id, rootView);
      if (rvResultList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ThemeToolbar toolbar = (ThemeToolbar) ActivityUtils.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      // Casting rootView assumes a LinearLayout root; a layout with another root type throws
      // ClassCastException here instead of a missing-view error.
      return new MaterialThemeActivityBinding((LinearLayout) rootView, rvResultList, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
