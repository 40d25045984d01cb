/*
 * Gives typed access to the location_permission_dialog layout, whose root must be a LinearLayout.
 * inflate passes the root to bind. bind requires btn_confirm and then tv_content, throws a
 * NullPointerException naming the first one for which o_2.P returns null, and keeps only the root
 * and the confirm button.
 */
package com.landarix.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.activity.o_2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.landarix.eprinter.R;

import j1.a_2;

public final class LocationPermissionDialogBinding implements a_2 {
  /**
   * A LinearLayout here; bind casts the root to this class, so changing the layout's top element
   * to another class makes bind throw a ClassCastException.
   */
  public final LinearLayout rootView;

  public final MaterialButton btnConfirm;

  public LocationPermissionDialogBinding(LinearLayout rootView,
      MaterialButton btnConfirm) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
  }

  // Root view of the inflated layout.
  @Override
  public final View a() {
    return rootView;
  }

  public static LocationPermissionDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true and parent is null, addView throws a NullPointerException.
   */
  public static LocationPermissionDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.location_permission_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if btn_confirm is present but tv_content is not, id holds R.id.tv_content at the
   * break, so the message names tv_content.
   */
  public static LocationPermissionDialogBinding bind(View rootView) {
    // Looks up each required child; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      MaterialButton btnConfirm = (MaterialButton) o_2.P(id, rootView);
      if (btnConfirm == null) {
        break missingId;
      }

      // tv_content must be present for bind to return, although it is not passed to the
      // constructor.
      id = R.id.tv_content;
      MaterialTextView tvContent = (MaterialTextView) o_2.P(id, rootView);
      if (tvContent == null) {
        break missingId;
      }

      return new LocationPermissionDialogBinding((LinearLayout) rootView, btnConfirm);
    }
    // Builds the exception message from the resource name of the id whose check failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
