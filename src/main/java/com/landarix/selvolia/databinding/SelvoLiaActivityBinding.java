/*
 * Binds the screen built from the card_paper_activity layout: a ConstraintLayout root with a quit
 * button and a function list RecyclerView. bind requires four children in order, the button, the
 * list, a title TextView and a toolbar view, but the binding stores only the button and the list.
 * The constructor accepts the toolbar view without keeping it, and the title is checked and then
 * dropped.
 */
package com.landarix.selvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.ActivityUtils;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.landarix.eprinter.R;

import androidx.viewbinding.ViewBinding;

public final class SelvoLiaActivityBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialButton btnQuit;

  public final RecyclerView rvFunctionList;

  /**
   * vToolbar is taken as a parameter but not assigned to any field.
   */
  public SelvoLiaActivityBinding(ConstraintLayout rootView,
      MaterialButton btnQuit, RecyclerView rvFunctionList,
      View vToolbar) {
    this.rootView = rootView;
    this.btnQuit = btnQuit;
    this.rvFunctionList = rvFunctionList;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static SelvoLiaActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SelvoLiaActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout inflated here is card_paper_activity; attachToParent alone decides the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.card_paper_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SelvoLiaActivityBinding bind(View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.btn_quit;
      MaterialButton btnQuit = (MaterialButton) ActivityUtils.findChildViewById(id, rootView);
      if (btnQuit == null) {
        break missingId;
      }

      id = R.id.rv_function_list;
      RecyclerView rvFunctionList = (RecyclerView) ActivityUtils.findChildViewById(id, rootView);
      if (rvFunctionList == null) {
        break missingId;
      }

      // tv_title must exist and be a TextView for bind to succeed, though the result holds no
      // reference to it.
      id = R.id.tv_title;
      TextView tvTitle = (TextView) ActivityUtils.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_toolbar;
      // v_toolbar is read as a plain View, so only its absence, not its type, can make bind fail.
      View vToolbar = ActivityUtils.findChildViewById(id, rootView);
      if (vToolbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException.
      return new SelvoLiaActivityBinding((ConstraintLayout) rootView, btnQuit, rvFunctionList,
          vToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
