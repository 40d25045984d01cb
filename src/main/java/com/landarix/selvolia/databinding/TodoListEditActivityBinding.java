package com.landarix.selvolia.databinding;

import com.google.android.material.textview.MaterialTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.activity.o_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.landarix.basicres.view.widget.toolbar.PrintToolbar;
import com.landarix.eprinter.R;

import j1.a_2;

public final class TodoListEditActivityBinding implements a_2 {
  /**
   * Must be a RelativeLayout, because bind casts the root to that type before construction.
   */
  public final RelativeLayout rootView;

  public final MaterialButton addButton;

  public final FragmentContainerView textStylePanel;

  public final RecyclerView textList;

  public final PrintToolbar toolbar;

  public final FrameLayout printArea;

  // Aliases for the names some callers use for these views.
  public final RelativeLayout rootLayout;
  /**
   * Unlike the other fields, emptyView is not checked by bind. findViewById returns null when
   * tv_empty is absent from the tree, so callers can receive null here.
   */
  public final MaterialTextView emptyView;

  public TodoListEditActivityBinding(RelativeLayout rootView,
      MaterialButton addButton, FragmentContainerView textStylePanel,
      RecyclerView textList, PrintToolbar toolbar, FrameLayout printArea) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.textStylePanel = textStylePanel;
    this.textList = textList;
    this.toolbar = toolbar;
    this.printArea = printArea;
    // rootLayout is the same RelativeLayout object as rootView, not a copy.
    this.rootLayout = this.rootView;
    // The search covers the whole subtree under rootView, so tv_empty may sit at any depth.
    this.emptyView = rootView.findViewById(R.id.tv_empty);
  }

  @Override
  public final View a() {
    return rootView;
  }

  public static TodoListEditActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TodoListEditActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root instead of the parent, which bind
    // needs. addView attaches it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.todo_list_edit_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TodoListEditActivityBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Lookup order decides which id is reported. With btn_add present but cl_container missing, id
    // is R.id.cl_container when the break exits this block.
    missingId: {
      id = R.id.btn_add;
      MaterialButton addButton = (MaterialButton) o_2.P(id, rootView);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.cl_container;
      ConstraintLayout clContainer = (ConstraintLayout) o_2.P(id, rootView);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.fcv_text_style_panel;
      FragmentContainerView textStylePanel = (FragmentContainerView) o_2.P(id, rootView);
      if (textStylePanel == null) {
        break missingId;
      }

      id = R.id.rv_text_list;
      RecyclerView textList = (RecyclerView) o_2.P(id, rootView);
      if (textList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PrintToolbar toolbar = (PrintToolbar) o_2.P(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.v_print_area;
      FrameLayout printArea = (FrameLayout) o_2.P(id, rootView);
      if (printArea == null) {
        break missingId;
      }

      // Runs only after all six lookups, cl_container among them, returned non-null values.
      return new TodoListEditActivityBinding((RelativeLayout) rootView, addButton, textStylePanel,
          textList, toolbar, printArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
