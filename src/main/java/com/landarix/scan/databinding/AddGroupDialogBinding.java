/*
 * Wraps the add-group dialog layout so callers get typed references to its cancel and confirm
 * buttons, its name field and the view over that field, without looking them up by id. Either
 * inflate overload builds the view tree and passes the root to bind. bind checks each required
 * child in turn and throws when one is absent; the constructor only stores what bind found.
 * groupNameInput is set to the same EditText as etName, so both names reach one view.
 */
package com.landarix.scan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.activity.ActivityUtils;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.landarix.eprinter.R;

import androidx.viewbinding.ViewBinding;

public final class AddGroupDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final EditText etName;

  @NonNull
  public final View vEtNameClickArea;

  // Aliases for the names some callers use for these views.
  public final EditText groupNameInput;

  public AddGroupDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnConfirm,
      @NonNull EditText etName, @NonNull View vEtNameClickArea, @NonNull View vLine) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.etName = etName;
    this.vEtNameClickArea = vEtNameClickArea;
    // Assigned from etName after it is set, so the alias holds the same instance; reading or
    // editing through either field touches one EditText.
    this.groupNameInput = this.etName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AddGroupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout parameters from a container and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddGroupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets a non-null parent supply layout parameters for the root.
    // Attaching is done separately below so that bind always receives the layout's own root,
    // because with true the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.add_group_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddGroupDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The title and the divider line are checked too, so bind throws if either is missing even
    // when the buttons and the name field were all found.
    missingId: {
      id = R.id.btn_cancel;
      MaterialButton btnCancel = (MaterialButton) ActivityUtils.findChildViewById(id, rootView);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      MaterialButton btnConfirm = (MaterialButton) ActivityUtils.findChildViewById(id, rootView);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = (EditText) ActivityUtils.findChildViewById(id, rootView);
      if (etName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = (MaterialTextView) ActivityUtils.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_et_name_click_area;
      View vEtNameClickArea = ActivityUtils.findChildViewById(id, rootView);
      if (vEtNameClickArea == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ActivityUtils.findChildViewById(id, rootView);
      if (vLine == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type fails here
      // with ClassCastException rather than with the missing-view message.
      return new AddGroupDialogBinding((RelativeLayout) rootView, btnCancel, btnConfirm, etName,
          vEtNameClickArea, vLine);
    }
    // Reached only through a break, so id still holds the id whose lookup returned null;
    // getResourceName turns it into the full name in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
