/*
 * Binds the enlightenment home screen: a CoordinatorLayout root holding an app bar, a container, a
 * BannerView, the toolbar and the group list. bind looks up the five ids in order and throws,
 * naming the first one not found. Once bind returns, every field refers to a found view and root
 * is the same object as rootView.
 */
package com.landarix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.landarix.basicres.view.widget.toolbar.ThemeToolbar;
import com.landarix.education.enlightenment.view.widget.BannerView;
import com.landarix.eprinter.R;
import androidx.viewbinding.ViewBinding;

/** Holds the views of R.layout.enlightenment_activity. */
public final class EnlightenmentActivityBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /** The root view again, under the name some callers use. */
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final BannerView vBanner;

  @NonNull
  public final ThemeToolbar toolbar;

  @NonNull
  public final RecyclerView rvGroupList;

  private EnlightenmentActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull ConstraintLayout clContainer,
      @NonNull BannerView vBanner,
      @NonNull ThemeToolbar toolbar,
      @NonNull RecyclerView rvGroupList) {
    this.rootView = rootView;
    this.root = rootView;
    this.appBarLayout = appBarLayout;
    this.clContainer = clContainer;
    this.vBanner = vBanner;
    this.toolbar = toolbar;
    this.rvGroupList = rvGroupList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EnlightenmentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnlightenmentActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Parent layout params apply without attaching. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.enlightenment_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnlightenmentActivityBinding bind(@NonNull View rootView) {
    int id;
    // Order of checks: app_bar_layout, cl_container, v_banner, toolbar, rv_group_list. Later
    // lookups are skipped after the first failure.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }
      id = R.id.cl_container;
      ConstraintLayout clContainer = (ConstraintLayout) rootView.findViewById(id);
      if (clContainer == null) {
        break missingId;
      }
      id = R.id.v_banner;
      // A view of another type under v_banner throws ClassCastException instead of the
      // missing-view error.
      BannerView vBanner = (BannerView) rootView.findViewById(id);
      if (vBanner == null) {
        break missingId;
      }
      id = R.id.toolbar;
      ThemeToolbar toolbar = (ThemeToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.rv_group_list;
      RecyclerView rvGroupList = (RecyclerView) rootView.findViewById(id);
      if (rvGroupList == null) {
        break missingId;
      }

      // Unlike the other bindings here, the root is cast to CoordinatorLayout. A different root
      // type throws ClassCastException.
      return new EnlightenmentActivityBinding((CoordinatorLayout) rootView,
          appBarLayout,
          clContainer,
          vBanner,
          toolbar,
          rvGroupList);
    }
    // For example, if the first four views are found but rv_group_list is not, id still holds
    // rv_group_list and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
