/*
 * Inflates or wraps theme_manage_bar_include and exposes its ConstraintLayout root with a delete
 * button and a select-all check box. Each child is held in two fields pointing at the same view
 * object: btnDelete and deleteButton, and cbSelectAll and selectAllCheckBox. bind checks
 * btn_delete and then cb_select_all, and throws naming the first that comes back null.
 */
package com.landarix.basicres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.activity.o_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.landarix.eprinter.R;

public final class ThemeManageBarIncludeBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialButton btnDelete;

  public final CheckBox cbSelectAll;

  /**
   * Refers to the same object as cbSelectAll and is set in the constructor.
   */
  public final CheckBox selectAllCheckBox;

  /**
   * Refers to the same object as btnDelete and is set in the constructor.
   */
  public final MaterialButton deleteButton;

  public ThemeManageBarIncludeBinding(ConstraintLayout rootView,
      MaterialButton btnDelete, CheckBox cbSelectAll) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.cbSelectAll = cbSelectAll;
    // These two assignments read the fields set just above, so they must stay after them or the
    // second names would hold null.
    this.selectAllCheckBox = this.cbSelectAll;
    this.deleteButton = this.btnDelete;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ThemeManageBarIncludeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ThemeManageBarIncludeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; when attachToParent is true the root is added below,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.theme_manage_bar_include, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ThemeManageBarIncludeBinding bind(View rootView) {
    // A missing required child view breaks out and reports its ID.
    int id;
    missingId: {
      id = R.id.btn_delete;
      MaterialButton btnDelete = (MaterialButton) o_2.P(id, rootView);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.cb_select_all;
      CheckBox cbSelectAll = (CheckBox) o_2.P(id, rootView);
      if (cbSelectAll == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; with one child missing, the message
      // names it, with btn_delete checked first.
      return new ThemeManageBarIncludeBinding((ConstraintLayout) rootView, btnDelete, cbSelectAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
