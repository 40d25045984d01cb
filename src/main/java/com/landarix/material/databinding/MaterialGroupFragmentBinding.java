/*
 * Binds the material_group_fragment layout: a LinearLayout root holding a SelectedBoldTabLayout
 * and a ViewPager2, both looked up by ID. inflate builds the view tree and passes it to bind,
 * which checks each child in order and fails with the resource name of the first one absent.
 * tabLayout and viewPager refer to the same objects as tlSubGroup and vpList.
 */
package com.landarix.material.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.activity.ActivityUtils;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.landarix.basicres.view.widget.tablayout.SelectedBoldTabLayout;
import com.landarix.eprinter.R;

public final class MaterialGroupFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SelectedBoldTabLayout tlSubGroup;

  @NonNull
  public final ViewPager2 vpList;

  // Aliases for the names some callers use for these views.
  public final SelectedBoldTabLayout tabLayout;
  public final ViewPager2 viewPager;

  public MaterialGroupFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull SelectedBoldTabLayout tlSubGroup, @NonNull ViewPager2 vpList) {
    this.rootView = rootView;
    this.tlSubGroup = tlSubGroup;
    this.vpList = vpList;
    this.tabLayout = tlSubGroup;
    this.viewPager = vpList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static MaterialGroupFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaterialGroupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent's layout params while leaving attachment to the explicit
    // addView below.
    View root = inflater.inflate(R.layout.material_group_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaterialGroupFragmentBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required child view that is missing.
    int id;
    // When a child is missing, break jumps past the return, leaving id set to that child's ID for
    // the error message.
    missingId: {
      // The tab layout is checked before the pager, so when both are absent the error names
      // tl_sub_group.
      id = R.id.tl_sub_group;
      SelectedBoldTabLayout tlSubGroup = (SelectedBoldTabLayout) ActivityUtils.findChildViewById(id, rootView);
      if (tlSubGroup == null) {
        break missingId;
      }

      id = R.id.vp_list;
      ViewPager2 vpList = (ViewPager2) ActivityUtils.findChildViewById(id, rootView);
      if (vpList == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new MaterialGroupFragmentBinding((LinearLayout) rootView, tlSubGroup, vpList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
