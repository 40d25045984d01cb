/*
 * Binds the note_record_activity layout: an ImageTabLayoutIndicator, a SelectedBoldTabLayout, a
 * ThemeToolbar, a ViewPager2 and an included manage bar that gets its own nested binding. inflate
 * builds the layout and passes the root to bind. bind checks five ids in order and throws on the
 * first null. The manage bar is stored as a ThemeManageBarIncludeBinding rather than a View, so
 * callers reach its children through that object. bottomBar and viewPager hold the same references
 * as manageBar and recordPager.
 */
package com.landarix.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.o_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.landarix.basicres.databinding.ThemeManageBarIncludeBinding;
import com.landarix.basicres.view.widget.tablayout.ImageTabLayoutIndicator;
import com.landarix.basicres.view.widget.tablayout.SelectedBoldTabLayout;
import com.landarix.basicres.view.widget.toolbar.ThemeToolbar;
import com.landarix.eprinter.R;

public final class NoteRecordActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageTabLayoutIndicator indicator;

  @NonNull
  public final ThemeManageBarIncludeBinding manageBar;

  @NonNull
  public final SelectedBoldTabLayout historyTypeTabs;

  @NonNull
  public final ThemeToolbar toolbar;

  @NonNull
  public final ViewPager2 recordPager;

  // Aliases for the names some callers use for these views.
  public final ThemeManageBarIncludeBinding bottomBar;
  public final ViewPager2 viewPager;

  public NoteRecordActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageTabLayoutIndicator indicator, @NonNull ThemeManageBarIncludeBinding manageBar,
      @NonNull SelectedBoldTabLayout historyTypeTabs, @NonNull ThemeToolbar toolbar,
      @NonNull ViewPager2 recordPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.manageBar = manageBar;
    this.historyTypeTabs = historyTypeTabs;
    this.toolbar = toolbar;
    this.recordPager = recordPager;
    // These copy fields that are already assigned. bottomBar is therefore the nested binding
    // object, not a View.
    this.bottomBar = this.manageBar;
    this.viewPager = this.recordPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NoteRecordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoteRecordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached; a given parent only supplies layout params.
    View root = inflater.inflate(R.layout.note_record_activity, parent, false);
    // When true, this needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoteRecordActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.indicator;
      ImageTabLayoutIndicator indicator = (ImageTabLayoutIndicator) o_2.P(id, rootView);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.manage_bar;
      // The manage bar is held as a plain View with no cast. Its children are reached through the
      // nested binding made next.
      View manageBar = o_2.P(id, rootView);
      if (manageBar == null) {
        break missingId;
      }
      // The nested bind runs here, before tl_history_type, toolbar and vp_record are checked. It
      // is therefore called even when one of those later checks fails, and any exception it throws
      // ends bind before they are tried.
      ThemeManageBarIncludeBinding binding_manageBar = ThemeManageBarIncludeBinding.bind(manageBar);

      id = R.id.tl_history_type;
      SelectedBoldTabLayout historyTypeTabs = (SelectedBoldTabLayout) o_2.P(id, rootView);
      if (historyTypeTabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ThemeToolbar toolbar = (ThemeToolbar) o_2.P(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vp_record;
      ViewPager2 recordPager = (ViewPager2) o_2.P(id, rootView);
      if (recordPager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. The nested binding, not the raw manage_bar view, is
      // what gets stored.
      return new NoteRecordActivityBinding((ConstraintLayout) rootView, indicator,
          binding_manageBar, historyTypeTabs, toolbar, recordPager);
    }
    // The message names the id of the first failed check. For example, a failed vp_record check
    // gives a message ending in a name of the form package:id/vp_record.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
