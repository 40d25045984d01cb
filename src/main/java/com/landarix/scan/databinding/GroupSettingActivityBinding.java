/*
 * Binds the group settings screen layout, exposing the select checkbox, the delete icon and the
 * group RecyclerView. inflate builds the tree, optionally attaches it, and passes the root to
 * bind. bind requires those three views plus the toolbar and the control bar, in that order, and
 * throws naming the first one absent. cbSelectMode is set to the same CheckBox as cbSelect, so
 * both names reach one view.
 */
package com.landarix.scan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.activity.ActivityUtils;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.landarix.basicres.view.widget.toolbar.ThemeToolbar;
import com.landarix.eprinter.R;

import androidx.viewbinding.ViewBinding;

public final class GroupSettingActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RecyclerView rvGroupList;

  // Aliases for the names some callers use for these views.
  public final CheckBox cbSelectMode;

  public GroupSettingActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbSelect, @NonNull ImageView ivDelete, @NonNull RecyclerView rvGroupList,
      @NonNull View vControlBar) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.ivDelete = ivDelete;
    this.rvGroupList = rvGroupList;
    // Set from cbSelect after it is assigned, so the alias holds the same CheckBox and a listener
    // or checked state set through one name shows through the other.
    this.cbSelectMode = this.cbSelect;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.group_setting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupSettingActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cb_select;
      CheckBox cbSelect = (CheckBox) ActivityUtils.findChildViewById(id, rootView);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = (ImageView) ActivityUtils.findChildViewById(id, rootView);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.rv_group_list;
      RecyclerView rvGroupList = (RecyclerView) ActivityUtils.findChildViewById(id, rootView);
      if (rvGroupList == null) {
        break missingId;
      }

      // The toolbar must be present for bind to succeed, although it is not among the fields set
      // by the constructor.
      id = R.id.toolbar;
      ThemeToolbar toolbar = (ThemeToolbar) ActivityUtils.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.v_control_bar;
      View vControlBar = ActivityUtils.findChildViewById(id, rootView);
      if (vControlBar == null) {
        break missingId;
      }

      // The control bar passes the null check above before reaching the constructor; the root must
      // be a ConstraintLayout or the cast throws ClassCastException.
      return new GroupSettingActivityBinding((ConstraintLayout) rootView, cbSelect, ivDelete,
          rvGroupList, vControlBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
