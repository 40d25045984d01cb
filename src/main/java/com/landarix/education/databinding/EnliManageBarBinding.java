/*
 * Binds the management bar, which holds a select-all checkbox and a delete button. It is inflated
 * on its own or bound from an existing view, as EnliCollectionActivityBinding.bind does with the
 * view under manage_bar. bind checks both ids and throws with the name of the first missing one.
 */
package com.landarix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.button.MaterialButton;
import com.landarix.eprinter.R;
import androidx.viewbinding.ViewBinding;

/** Holds the views of R.layout.enli_manage_bar. */
public final class EnliManageBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /** The root view again, under the name some callers use. */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CheckBox selectAll;

  @NonNull
  public final MaterialButton deleteButton;

  private EnliManageBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox selectAll,
      @NonNull MaterialButton deleteButton) {
    this.rootView = rootView;
    this.root = rootView;
    this.selectAll = selectAll;
    this.deleteButton = deleteButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EnliManageBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnliManageBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Layout params come from parent without attaching. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.enli_manage_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnliManageBarBinding bind(@NonNull View rootView) {
    int id;
    // cb_select_all is checked first, then btn_delete. id holds whichever lookup failed.
    missingId: {
      id = R.id.cb_select_all;
      CheckBox selectAll = (CheckBox) rootView.findViewById(id);
      if (selectAll == null) {
        break missingId;
      }
      id = R.id.btn_delete;
      // A view of another type under btn_delete throws ClassCastException instead of the
      // missing-view error.
      MaterialButton deleteButton = (MaterialButton) rootView.findViewById(id);
      if (deleteButton == null) {
        break missingId;
      }

      // The same root object is stored as both rootView and root.
      return new EnliManageBarBinding((ConstraintLayout) rootView,
          selectAll,
          deleteButton);
    }
    // For example, if cb_select_all is found and btn_delete is not, the message names btn_delete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
