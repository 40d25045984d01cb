/*
 * Binds the template_group_activity layout, whose root is a RelativeLayout holding a tab
 * indicator, a container, a TemplateGroupTabLayout and a ViewPager2. inflate builds the tree and
 * passes the root to bind. bind requires five ids in order (indicator, rl_container,
 * tl_template_group, toolbar, vp_template_group) and throws naming the first one absent. The tab
 * layout can also be reached as tabLayout, an alias for the same object.
 */
package com.landarix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.activity.o_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.landarix.basicres.view.widget.tablayout.ImageTabLayoutIndicator;
import com.landarix.basicres.view.widget.toolbar.ThemeToolbar;
import com.landarix.eprinter.R;
import com.landarix.template.view.widget.TemplateGroupTabLayout;

import androidx.viewbinding.ViewBinding;

public final class TemplateGroupActivityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageTabLayoutIndicator indicator;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TemplateGroupTabLayout tlTemplateGroup;

  @NonNull
  public final ViewPager2 vpTemplateGroup;

  public final TemplateGroupTabLayout tabLayout;

  public TemplateGroupActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageTabLayoutIndicator indicator, @NonNull RelativeLayout rlContainer,
      @NonNull TemplateGroupTabLayout tlTemplateGroup, @NonNull ViewPager2 vpTemplateGroup) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.rlContainer = rlContainer;
    this.tlTemplateGroup = tlTemplateGroup;
    this.vpTemplateGroup = vpTemplateGroup;
    // tabLayout is read from tlTemplateGroup after that field is set, so both always refer to the
    // same view.
    this.tabLayout = this.tlTemplateGroup;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateGroupActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateGroupActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params. Attaching is left to addView below, so
    // the returned view is the layout root rather than parent.
    View root = inflater.inflate(R.layout.template_group_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateGroupActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // A null at any step breaks out with id still holding that step's id. For example, a layout
    // lacking toolbar gives a message naming R.id.toolbar, even though indicator, rl_container and
    // tl_template_group resolved.
    missingId: {
      id = R.id.indicator;
      ImageTabLayoutIndicator indicator = (ImageTabLayoutIndicator) o_2.P(id, rootView);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout rlContainer = (RelativeLayout) o_2.P(id, rootView);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.tl_template_group;
      TemplateGroupTabLayout tlTemplateGroup = (TemplateGroupTabLayout) o_2.P(id, rootView);
      if (tlTemplateGroup == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar must be present and must be a ThemeToolbar for bind to succeed.
      ThemeToolbar toolbar = (ThemeToolbar) o_2.P(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vp_template_group;
      ViewPager2 vpTemplateGroup = (ViewPager2) o_2.P(id, rootView);
      if (vpTemplateGroup == null) {
        break missingId;
      }

      return new TemplateGroupActivityBinding((RelativeLayout) rootView, indicator, rlContainer,
          tlTemplateGroup, vpTemplateGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
