/*
 * Binds the material selection screen: a toolbar, the material list, the selected list, a message
 * text, a confirm button and an optional count text. bind checks five ids in order and throws,
 * naming the first missing one. The constructor looks up tv_count without any check, and
 * materialList is a second name for the material list.
 */
package com.landarix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.landarix.basicres.view.widget.toolbar.ThemeToolbar;
import com.landarix.eprinter.R;
import androidx.viewbinding.ViewBinding;

/** Holds the views of R.layout.enli_material_select_activity. */
public final class EnliMaterialSelectActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ThemeToolbar toolbar;

  @NonNull
  public final RecyclerView rvMaterialList;

  /**
   * Same RecyclerView object as rvMaterialList, assigned in the constructor, so both names refer
   * to one list.
   */
  @NonNull
  public final RecyclerView materialList;

  @NonNull
  public final RecyclerView rvSelectedList;

  @NonNull
  public final MaterialTextView tvMessage;
  public final MaterialTextView tvCount;

  @NonNull
  public final MaterialButton btnConfirm;

  private EnliMaterialSelectActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ThemeToolbar toolbar,
      @NonNull RecyclerView rvMaterialList,
      @NonNull RecyclerView rvSelectedList,
      @NonNull MaterialTextView tvMessage,
      @NonNull MaterialButton btnConfirm) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.rvMaterialList = rvMaterialList;
    this.materialList = rvMaterialList;
    this.rvSelectedList = rvSelectedList;
    this.tvMessage = tvMessage;
    // Looked up here rather than in bind, so a missing tv_count never throws. A view of another
    // type under that id still throws ClassCastException.
    this.tvCount = (MaterialTextView) rootView.findViewById(R.id.tv_count);
    this.btnConfirm = btnConfirm;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EnliMaterialSelectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnliMaterialSelectActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so the parent's layout params apply. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.enli_material_select_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnliMaterialSelectActivityBinding bind(@NonNull View rootView) {
    int id;
    // Order of checks: toolbar, rv_material_list, rv_selected_list, tv_message, btn_confirm. Each
    // later lookup is skipped once one fails.
    missingId: {
      id = R.id.toolbar;
      ThemeToolbar toolbar = (ThemeToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.rv_material_list;
      RecyclerView rvMaterialList = (RecyclerView) rootView.findViewById(id);
      if (rvMaterialList == null) {
        break missingId;
      }
      id = R.id.rv_selected_list;
      RecyclerView rvSelectedList = (RecyclerView) rootView.findViewById(id);
      if (rvSelectedList == null) {
        break missingId;
      }
      id = R.id.tv_message;
      MaterialTextView tvMessage = (MaterialTextView) rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }
      id = R.id.btn_confirm;
      MaterialButton btnConfirm = (MaterialButton) rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new EnliMaterialSelectActivityBinding((ConstraintLayout) rootView,
          toolbar,
          rvMaterialList,
          rvSelectedList,
          tvMessage,
          btnConfirm);
    }
    // For example, if the toolbar and both lists are found but tv_message is not, the message
    // names tv_message and btn_confirm is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
