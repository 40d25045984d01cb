/*
 * Binds the note_sticker_panel_fragment layout: a RelativeLayout root holding an
 * ImageTabLayoutIndicator, a StickerTabLayout and a ViewPager2. inflate builds the layout and
 * passes its root to bind. bind checks indicator, tl_sticker_group and vp_sticker_group in that
 * order and stops at the first null. Only when all three pass are they stored with the root. The
 * binding adds no logic linking the tabs and the pager.
 */
package com.landarix.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.activity.o_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.landarix.basicres.view.widget.tablayout.ImageTabLayoutIndicator;
import com.landarix.eprinter.R;
import com.landarix.note.view.widget.StickerTabLayout;

public final class NoteStickerPanelFragmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageTabLayoutIndicator indicator;

  @NonNull
  public final StickerTabLayout groupTabs;

  @NonNull
  public final ViewPager2 groupPager;

  public NoteStickerPanelFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageTabLayoutIndicator indicator, @NonNull StickerTabLayout groupTabs,
      @NonNull ViewPager2 groupPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.groupTabs = groupTabs;
    this.groupPager = groupPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NoteStickerPanelFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoteStickerPanelFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a non-null parent only supplies layout params for the root.
    View root = inflater.inflate(R.layout.note_sticker_panel_fragment, parent, false);
    // A true flag requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoteStickerPanelFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each null result exits this block with id still set, so the exception names the first
    // failing id and later ids go unchecked.
    missingId: {
      id = R.id.indicator;
      ImageTabLayoutIndicator indicator = (ImageTabLayoutIndicator) o_2.P(id, rootView);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.tl_sticker_group;
      StickerTabLayout groupTabs = (StickerTabLayout) o_2.P(id, rootView);
      if (groupTabs == null) {
        break missingId;
      }

      id = R.id.vp_sticker_group;
      ViewPager2 groupPager = (ViewPager2) o_2.P(id, rootView);
      if (groupPager == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or the cast throws ClassCastException. The three views
      // are passed in constructor order.
      return new NoteStickerPanelFragmentBinding((RelativeLayout) rootView, indicator, groupTabs,
          groupPager);
    }
    // For example, if indicator and tl_sticker_group pass but vp_sticker_group fails, the message
    // ends with the resource name of vp_sticker_group.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
