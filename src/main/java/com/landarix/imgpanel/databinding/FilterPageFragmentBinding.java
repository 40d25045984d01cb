/*
 * Binds the filter_page_fragment layout, exposing its use-all CheckBox and its RecyclerView
 * alongside the ConstraintLayout root. Inflation and binding are split, so an existing view can be
 * bound directly with bind. Both inflate overloads create the view first and then apply the same
 * checks.
 */
package com.landarix.imgpanel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.activity.o_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.landarix.eprinter.R;

public final class FilterPageFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox useAllCheckBox;

  @NonNull
  public final RecyclerView filterList;

  public FilterPageFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox useAllCheckBox, @NonNull RecyclerView filterList) {
    this.rootView = rootView;
    this.useAllCheckBox = useAllCheckBox;
    this.filterList = filterList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterPageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterPageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root; parent only supplies layout params until
    // the addView below.
    View root = inflater.inflate(R.layout.filter_page_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterPageFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Checks run cb_use_all first, then rv_filter_list. id is updated before each lookup, so the
    // exception names the first view found missing, and nothing is constructed unless both are
    // present.
    missingId: {
      id = R.id.cb_use_all;
      CheckBox useAllCheckBox = (CheckBox) o_2.P(R.id.cb_use_all, rootView);
      if (useAllCheckBox == null) {
        break missingId;
      }

      id = R.id.rv_filter_list;
      RecyclerView filterList = (RecyclerView) o_2.P(R.id.rv_filter_list, rootView);
      if (filterList == null) {
        break missingId;
      }

      // Because rootView is cast here, a root of any type other than ConstraintLayout fails with
      // ClassCastException.
      return new FilterPageFragmentBinding((ConstraintLayout) rootView, useAllCheckBox, filterList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
