/*
 * Binds the tattoo_material_list_fragment layout: a FrameLayout root and a required RecyclerView,
 * reachable as rvMaterialList or recyclerView. inflate creates the tree and forwards it to bind,
 * which finds the list by ID or throws with that ID's resource name.
 */
package com.landarix.material.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.ActivityUtils;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.landarix.eprinter.R;

public final class TattooMaterialListFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvMaterialList;

  // Aliases for the names some callers use for these views.
  public final RecyclerView recyclerView;

  public TattooMaterialListFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvMaterialList) {
    this.rootView = rootView;
    this.rvMaterialList = rvMaterialList;
    this.recyclerView = rvMaterialList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TattooMaterialListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TattooMaterialListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, and any requested attachment happens through addView below.
    View root = inflater.inflate(R.layout.tattoo_material_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TattooMaterialListFragmentBinding bind(@NonNull View rootView) {
    // Breaks out to report the required child view that is missing.
    int id;
    // Falling out of this block means the list was not found, while a found list returns from
    // inside it.
    missingId: {
      id = R.id.rv_material_list;
      RecyclerView rvMaterialList = (RecyclerView) ActivityUtils.findChildViewById(id, rootView);
      if (rvMaterialList == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout and throws ClassCastException
      // otherwise.
      return new TattooMaterialListFragmentBinding((FrameLayout) rootView, rvMaterialList);
    }
    // The message carries the resource name of rv_material_list, the only ID checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
