/*
 * Binds the tattoo_material_activity layout: a ConstraintLayout root with a
 * TattooMaterialTabLayout, a ThemeToolbar and a ViewPager2. bind checks the three children in
 * order and throws, naming the first missing one. It keeps the tab layout and pager, with
 * tabLayout and viewPager as second names for them.
 */
package com.landarix.material.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ActivityUtils;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.landarix.basicres.view.widget.tablayout.TattooMaterialTabLayout;
import com.landarix.basicres.view.widget.toolbar.ThemeToolbar;
import com.landarix.eprinter.R;

public final class TattooMaterialActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TattooMaterialTabLayout tlTemplateGroup;

  @NonNull
  public final ViewPager2 vpList;

  // Aliases for the names some callers use for these views.
  public final TattooMaterialTabLayout tabLayout;
  public final ViewPager2 viewPager;

  public TattooMaterialActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TattooMaterialTabLayout tlTemplateGroup, @NonNull ViewPager2 vpList) {
    this.rootView = rootView;
    this.tlTemplateGroup = tlTemplateGroup;
    this.vpList = vpList;
    this.tabLayout = tlTemplateGroup;
    this.viewPager = vpList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TattooMaterialActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TattooMaterialActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then attached by addView only when attachToParent is true, so parent must
    // be non-null in that case.
    View root = inflater.inflate(R.layout.tattoo_material_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TattooMaterialActivityBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required child view that is missing.
    int id;
    // Each failed lookup breaks out with id still holding that child's ID, in the order tab
    // layout, toolbar, pager.
    missingId: {
      id = R.id.tl_template_group;
      TattooMaterialTabLayout tlTemplateGroup = (TattooMaterialTabLayout) ActivityUtils.findChildViewById(id, rootView);
      if (tlTemplateGroup == null) {
        break missingId;
      }

      // The toolbar must be present for bind to succeed, but it is not passed to the constructor
      // and has no field here.
      id = R.id.toolbar;
      ThemeToolbar toolbar = (ThemeToolbar) ActivityUtils.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vp_list;
      ViewPager2 vpList = (ViewPager2) ActivityUtils.findChildViewById(id, rootView);
      if (vpList == null) {
        break missingId;
      }

      return new TattooMaterialActivityBinding((ConstraintLayout) rootView, tlTemplateGroup, vpList);
    }
    // Converts the ID into its full resource name, then throws a NullPointerException carrying it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
