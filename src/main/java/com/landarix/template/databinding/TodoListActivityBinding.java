package com.landarix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.activity.o_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.landarix.basicres.view.widget.toolbar.PrintToolbar;
import com.landarix.eprinter.R;

import androidx.viewbinding.ViewBinding;

public final class TodoListActivityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnAdd;

  @NonNull
  public final ConstraintLayout clPrintArea;

  @NonNull
  public final FragmentContainerView fcvTextStylePanel;

  @NonNull
  public final FrameLayout flEditArea;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final RecyclerView rvTodoList;

  @NonNull
  public final PrintToolbar toolbar;

  public final ImageView topImage;

  public final ImageView centerImage;

  public final ImageView bottomImage;

  public TodoListActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnAdd, @NonNull ConstraintLayout clPrintArea,
      @NonNull FragmentContainerView fcvTextStylePanel, @NonNull FrameLayout flEditArea,
      @NonNull ImageView ivBottom, @NonNull ImageView ivCenter, @NonNull ImageView ivTop,
      @NonNull RecyclerView rvTodoList, @NonNull PrintToolbar toolbar) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.clPrintArea = clPrintArea;
    this.fcvTextStylePanel = fcvTextStylePanel;
    this.flEditArea = flEditArea;
    this.ivBottom = ivBottom;
    this.ivCenter = ivCenter;
    this.ivTop = ivTop;
    this.rvTodoList = rvTodoList;
    this.toolbar = toolbar;
    // The aliases are assigned after the primary fields, so this.ivTop and the others are already
    // set; reading a final field before its assignment in a constructor would give null.
    this.topImage = this.ivTop;
    this.centerImage = this.ivCenter;
    this.bottomImage = this.ivBottom;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TodoListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodoListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params. The inflated root is returned and
    // attached by addView only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.todo_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodoListActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // id is updated before each step. If btn_add through iv_top resolve but rv_todo_list does not,
    // id is R.id.rv_todo_list at the break, the message names it, and toolbar is never checked.
    missingId: {
      id = R.id.btn_add;
      MaterialButton btnAdd = (MaterialButton) o_2.P(id, rootView);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.cl_print_area;
      ConstraintLayout clPrintArea = (ConstraintLayout) o_2.P(id, rootView);
      if (clPrintArea == null) {
        break missingId;
      }

      id = R.id.fcv_text_style_panel;
      // The FragmentContainerView only has to exist in the layout; no fragment is placed in it
      // here.
      FragmentContainerView fcvTextStylePanel = (FragmentContainerView) o_2.P(id, rootView);
      if (fcvTextStylePanel == null) {
        break missingId;
      }

      id = R.id.fl_edit_area;
      FrameLayout flEditArea = (FrameLayout) o_2.P(id, rootView);
      if (flEditArea == null) {
        break missingId;
      }

      id = R.id.iv_bottom;
      ImageView ivBottom = (ImageView) o_2.P(id, rootView);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.iv_center;
      ImageView ivCenter = (ImageView) o_2.P(id, rootView);
      if (ivCenter == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = (ImageView) o_2.P(id, rootView);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.rv_todo_list;
      RecyclerView rvTodoList = (RecyclerView) o_2.P(id, rootView);
      if (rvTodoList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PrintToolbar toolbar = (PrintToolbar) o_2.P(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast after the children, so a root that is not a RelativeLayout fails with
      // ClassCastException only when all nine children are present.
      return new TodoListActivityBinding((RelativeLayout) rootView, btnAdd, clPrintArea,
          fcvTextStylePanel, flEditArea, ivBottom, ivCenter, ivTop, rvTodoList, toolbar);
    }
    // The message carries the package:type/entry name of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
