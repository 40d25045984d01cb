/*
 * Binds the views of the material-selection screen layout to typed fields, so callers can reach
 * them without repeated lookups. Callers either use one of the inflate methods, which hand the new
 * root to bind, or call bind on a root they already have. bind looks up each required child by id
 * in a fixed order and builds the holder through the private constructor. The first missing child
 * stops the lookup and raises an exception naming it. Once built, the fields never change.
 */
package com.landarix.community.databinding;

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

/** Holds the views of R.layout.comm_material_select_activity. */
public final class CommMaterialSelectActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ThemeToolbar toolbar;

  @NonNull
  public final RecyclerView materialList;

  /**
   * Second name for the list found under rv_material. The constructor assigns it the same
   * RecyclerView as materialList, so a change made through either field reaches the one view.
   */
  @NonNull
  public final RecyclerView rvMaterial;

  @NonNull
  public final RecyclerView selectedList;

  @NonNull
  public final MaterialTextView messageText;

  @NonNull
  public final MaterialTextView countText;

  @NonNull
  public final MaterialButton btnConfirm;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found.
   */
  private CommMaterialSelectActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ThemeToolbar toolbar,
      @NonNull RecyclerView materialList,
      @NonNull RecyclerView selectedList,
      @NonNull MaterialTextView messageText,
      @NonNull MaterialTextView countText,
      @NonNull MaterialButton btnConfirm) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.materialList = materialList;
    this.rvMaterial = materialList;
    this.selectedList = selectedList;
    this.messageText = messageText;
    this.countText = countText;
    this.btnConfirm = btnConfirm;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommMaterialSelectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommMaterialSelectActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view while still letting it build layout
    // params from parent. The view is attached below only when asked, and parent must then be
    // non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.comm_material_select_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommMaterialSelectActivityBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below. id always
    // holds the id of the lookup that failed, so a layout without tv_count leaves the block with
    // id set to R.id.tv_count and the message names that view.
    missingId: {
      id = R.id.toolbar;
      ThemeToolbar toolbar = (ThemeToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.rv_material;
      RecyclerView materialList = (RecyclerView) rootView.findViewById(id);
      if (materialList == null) {
        break missingId;
      }
      id = R.id.rv_selected;
      RecyclerView selectedList = (RecyclerView) rootView.findViewById(id);
      if (selectedList == null) {
        break missingId;
      }
      id = R.id.tv_message;
      MaterialTextView messageText = (MaterialTextView) rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }
      id = R.id.tv_count;
      MaterialTextView countText = (MaterialTextView) rootView.findViewById(id);
      if (countText == null) {
        break missingId;
      }
      id = R.id.btn_confirm;
      MaterialButton btnConfirm = (MaterialButton) rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new CommMaterialSelectActivityBinding((ConstraintLayout) rootView,
          toolbar,
          materialList,
          selectedList,
          messageText,
          countText,
          btnConfirm);
    }
    // getResourceName gives the full package:id/name form of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
