/*
 * Binds the views of the word_pic_study_activity layout to final fields under a LinearLayout root.
 * inflate builds the tree and calls bind, which can also wrap a tree inflated elsewhere. bind
 * resolves ten ids in a fixed order, from btn_confirm through v_word_pic_list_bg. It constructs
 * the binding only after every lookup succeeds. The first id that finds no view ends the process
 * with a NullPointerException naming it, so a binding exists only for a tree containing all ten
 * views.
 */
package com.landarix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.ActivityUtils;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.landarix.basicres.view.widget.toolbar.ThemeToolbar;
import com.landarix.eprinter.R;

public final class WordPicStudyActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RecyclerView rvWordPicGroupList;

  @NonNull
  public final RecyclerView rvWordPicList;

  @NonNull
  public final ThemeToolbar toolbar;

  /**
   * Stores the arguments without validating them. Callers bypassing bind must pass the matching
   * descendants of rootView for each parameter.
   */
  public WordPicStudyActivityBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnConfirm, @NonNull CheckBox cbSelectAll,
      @NonNull RelativeLayout rlContainer, @NonNull RecyclerView rvWordPicGroupList,
      @NonNull RecyclerView rvWordPicList, @NonNull ThemeToolbar toolbar, @NonNull View vLint,
      @NonNull View vWordPicListBg) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.cbSelectAll = cbSelectAll;
    this.rlContainer = rlContainer;
    this.rvWordPicGroupList = rvWordPicGroupList;
    this.rvWordPicList = rvWordPicList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WordPicStudyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WordPicStudyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so the parent's layout params apply without attaching. It is
    // added to parent only for attachToParent true, and that path throws if parent is null.
    View root = inflater.inflate(R.layout.word_pic_study_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WordPicStudyActivityBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id for the error message.
    int id;
    // Each check breaks to the throw after this block, leaving id at the view just looked up. For
    // example, a layout missing nsv_container reports R.id.nsv_container after btn_confirm and
    // cb_select_all succeed, and the remaining seven lookups are skipped.
    missingId: {
      id = R.id.btn_confirm;
      MaterialButton btnConfirm = (MaterialButton) ActivityUtils.findChildViewById(id, rootView);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cb_select_all;
      CheckBox cbSelectAll = (CheckBox) ActivityUtils.findChildViewById(id, rootView);
      if (cbSelectAll == null) {
        break missingId;
      }

      id = R.id.nsv_container;
      NestedScrollView nsvContainer =
          (NestedScrollView) ActivityUtils.findChildViewById(id, rootView);
      if (nsvContainer == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout rlContainer = (RelativeLayout) ActivityUtils.findChildViewById(id, rootView);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.rv_word_pic_group_list;
      RecyclerView rvWordPicGroupList =
          (RecyclerView) ActivityUtils.findChildViewById(id, rootView);
      if (rvWordPicGroupList == null) {
        break missingId;
      }

      id = R.id.rv_word_pic_list;
      RecyclerView rvWordPicList = (RecyclerView) ActivityUtils.findChildViewById(id, rootView);
      if (rvWordPicList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ThemeToolbar toolbar = (ThemeToolbar) ActivityUtils.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_label;
      MaterialTextView tvLabel = (MaterialTextView) ActivityUtils.findChildViewById(id, rootView);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.v_lint;
      View vLint = ActivityUtils.findChildViewById(id, rootView);
      if (vLint == null) {
        break missingId;
      }

      id = R.id.v_word_pic_list_bg;
      View vWordPicListBg = ActivityUtils.findChildViewById(id, rootView);
      if (vWordPicListBg == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the layout; another type throws
      // ClassCastException here rather than a missing-view error.
      return new WordPicStudyActivityBinding((LinearLayout) rootView, btnConfirm, cbSelectAll,
          rlContainer, rvWordPicGroupList, rvWordPicList, toolbar, vLint, vWordPicListBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
