/*
 * Binds the views of the device name dialog layout: a confirm button, a name edit field, a cancel
 * text and a count text. inflate builds the view tree and passes its root to bind, which checks
 * seven IDs in order and throws on the first one it cannot find. Two layer views and the title are
 * required for binding to succeed, but no field keeps them.
 */
package com.landarix.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.activity.o_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.landarix.eprinter.R;

import j1.a_2;

public final class DeviceNameDialogBinding implements a_2 {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton confirmButton;

  /**
   * Edit field for the name; it is required by bind, so a built instance always has it.
   */
  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final MaterialTextView cancelText;

  /**
   * Text view for the count, found under R.id.tv_count.
   */
  @NonNull
  public final MaterialTextView countText;

  public DeviceNameDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton confirmButton, @NonNull EditText nameEdit,
      @NonNull MaterialTextView cancelText, @NonNull MaterialTextView countText) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.nameEdit = nameEdit;
    this.cancelText = cancelText;
    this.countText = countText;
  }

  @Override
  @NonNull
  public final View a() {
    // Returns the ConstraintLayout root that was stored at construction.
    return rootView;
  }

  @NonNull
  public static DeviceNameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceNameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only to produce matching layout parameters; attaching happens
    // below, and only when requested.
    View root = inflater.inflate(R.layout.device_name_dialog, parent, false);
    // A true attachToParent with a null parent throws, because addView is called without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceNameDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      MaterialButton confirmButton = o_2.P(id, rootView);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText nameEdit = o_2.P(id, rootView);
      if (nameEdit == null) {
        break missingId;
      }

      // Both Layer lookups must succeed even though the constructor takes neither view.
      id = R.id.layer_edit_name;
      Layer layerEditName = o_2.P(id, rootView);
      if (layerEditName == null) {
        break missingId;
      }

      id = R.id.layer_title;
      Layer layerTitle = o_2.P(id, rootView);
      if (layerTitle == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      MaterialTextView cancelText = o_2.P(id, rootView);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_count;
      MaterialTextView countText = o_2.P(id, rootView);
      if (countText == null) {
        break missingId;
      }

      // The title view is required in the same way, but it is not passed on.
      id = R.id.tv_title;
      MaterialTextView tvTitle = o_2.P(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DeviceNameDialogBinding((ConstraintLayout) rootView, confirmButton, nameEdit,
          cancelText, countText);
    }
    // The name of the ID from the failed step goes into the exception message, so the error points
    // at the exact view missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
