/*
 * Binds the views of the number_study_activity layout to final fields under a LinearLayout root.
 * Either inflate overload builds the tree and passes it to bind, which can also wrap a tree
 * inflated elsewhere. bind resolves six ids in order (btn_confirm, rl_container, rv_number_list,
 * toolbar, tv_label, v_lint). It builds the binding only when all are found. The first lookup that
 * returns null throws a NullPointerException naming that id, so no partly filled binding is
 * returned.
 */
package com.landarix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.ActivityUtils;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.landarix.basicres.view.widget.toolbar.ThemeToolbar;
import com.landarix.education.language.view.widget.LetterNumberGridRecyclerView;
import com.landarix.eprinter.R;

public final class NumberStudyActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final LetterNumberGridRecyclerView rvNumberList;

  @NonNull
  public final ThemeToolbar toolbar;

  /**
   * Runs no checks. When called directly rather than through bind, the caller must pass the
   * matching children of rootView.
   */
  public NumberStudyActivityBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnConfirm, @NonNull RelativeLayout rlContainer,
      @NonNull LetterNumberGridRecyclerView rvNumberList, @NonNull ThemeToolbar toolbar,
      @NonNull View vLint) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.rlContainer = rlContainer;
    this.rvNumberList = rvNumberList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NumberStudyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation leaves the root detached while still using the parent's layout params. addView
   * attaches it only for attachToParent true, and that call fails if parent is null.
   */
  @NonNull
  public static NumberStudyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.number_study_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumberStudyActivityBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id for the error message.
    int id;
    // A null lookup breaks to the throw below with id unchanged. For example, if btn_confirm,
    // rl_container and rv_number_list resolve but toolbar does not, the message names R.id.toolbar
    // and tv_label and v_lint are never looked up.
    missingId: {
      id = R.id.btn_confirm;
      MaterialButton btnConfirm = (MaterialButton) ActivityUtils.findChildViewById(id, rootView);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout rlContainer = (RelativeLayout) ActivityUtils.findChildViewById(id, rootView);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.rv_number_list;
      LetterNumberGridRecyclerView rvNumberList =
          (LetterNumberGridRecyclerView) ActivityUtils.findChildViewById(id, rootView);
      if (rvNumberList == null) {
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

      // The root cast assumes a LinearLayout at the top of the layout; another root type throws
      // ClassCastException here.
      return new NumberStudyActivityBinding((LinearLayout) rootView, btnConfirm, rlContainer,
          rvNumberList, toolbar, vLint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
