/*
 * Holds typed references to the community screen's toolbar, tab strip, tab indicator, content
 * container and page pager. An instance comes from inflate, which creates the layout and passes
 * its root to bind, or from bind called directly on an existing root. bind finds the five children
 * in declaration order and fails with a NullPointerException naming the first one absent, so a
 * returned binding has every field set.
 */
package com.landarix.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;
import com.landarix.basicres.view.widget.tablayout.ImageTabLayoutIndicator;
import com.landarix.basicres.view.widget.tablayout.SelectedBoldTabLayout;
import com.landarix.basicres.view.widget.toolbar.ThemeToolbar;
import com.landarix.eprinter.R;
import androidx.viewbinding.ViewBinding;

/** Holds the views of R.layout.community_activity. */
public final class CommunityActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ThemeToolbar toolbar;

  @NonNull
  public final SelectedBoldTabLayout tabLayout;

  @NonNull
  public final ImageTabLayoutIndicator indicator;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private: the only caller is bind, after every lookup has succeeded.
   */
  private CommunityActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ThemeToolbar toolbar,
      @NonNull SelectedBoldTabLayout tabLayout,
      @NonNull ImageTabLayoutIndicator indicator,
      @NonNull FrameLayout contentContainer,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tabLayout = tabLayout;
    this.indicator = indicator;
    this.contentContainer = contentContainer;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false here so the inflater does not add the view itself. addView below does
    // that when requested, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.community_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block, leaving id on the view that was not found. For
    // example, with no indicator in the layout the lookups stop at R.id.indicator,
    // content_container and view_pager are never searched, and the exception names indicator.
    missingId: {
      id = R.id.toolbar;
      ThemeToolbar toolbar = (ThemeToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.tab_layout;
      SelectedBoldTabLayout tabLayout = (SelectedBoldTabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }
      id = R.id.indicator;
      ImageTabLayoutIndicator indicator = (ImageTabLayoutIndicator) rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }
      id = R.id.content_container;
      FrameLayout contentContainer = (FrameLayout) rootView.findViewById(id);
      if (contentContainer == null) {
        break missingId;
      }
      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new CommunityActivityBinding((LinearLayout) rootView,
          toolbar,
          tabLayout,
          indicator,
          contentContainer,
          viewPager);
    }
    // Turns the numeric id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
