/*
 * Binds the save_image_dialog layout, a LinearLayout root holding a save button and a cancel text
 * view. inflate builds the tree and always hands it to bind. bind checks btn_save and then
 * tv_cancel, and either constructs the binding or throws naming the first missing id.
 */
package com.landarix.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.activity.ActivityUtils;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.landarix.eprinter.R;

import androidx.viewbinding.ViewBinding;

public final class SaveImageDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final MaterialTextView tvCancel;

  public SaveImageDialogBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnSave,
      @NonNull MaterialTextView tvCancel) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SaveImageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaveImageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params. A true attachToParent adds the view once via addView and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.save_image_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaveImageDialogBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in order, so if both views are missing the message names btn_save.
    missingId: {
      id = R.id.btn_save;
      MaterialButton btnSave = (MaterialButton) ActivityUtils.findChildViewById(id, rootView);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      MaterialTextView tvCancel = (MaterialTextView) ActivityUtils.findChildViewById(id, rootView);
      if (tvCancel == null) {
        break missingId;
      }

      // The root is cast to LinearLayout after both lookups; a root of another type throws
      // ClassCastException.
      return new SaveImageDialogBinding((LinearLayout) rootView, btnSave, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
