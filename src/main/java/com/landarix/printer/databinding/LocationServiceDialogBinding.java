/*
 * Gives typed access to the location_service_dialog layout. inflate passes the inflated root to
 * bind. bind requires btn_confirm, iv_open_location, tv_content and tv_title in that order and
 * throws a NullPointerException naming the first one for which o_2.P returns null. Only the root
 * and the confirm button are kept in fields.
 */
package com.landarix.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.o_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.landarix.eprinter.R;

import j1.a_2;

public final class LocationServiceDialogBinding implements a_2 {
  /**
   * Set from the root cast to ConstraintLayout; the cast runs only after all four child checks
   * pass.
   */
  public final ConstraintLayout rootView;

  public final MaterialButton btnConfirm;

  public LocationServiceDialogBinding(ConstraintLayout rootView,
      MaterialButton btnConfirm) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
  }

  // Root view of the inflated layout.
  @Override
  public final View a() {
    return rootView;
  }

  public static LocationServiceDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LocationServiceDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind gets the layout root; it is added to parent only on request,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.location_service_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires four ids in a fixed order. Example: with iv_open_location missing, only btn_confirm
   * has been checked when the break happens, so the message names iv_open_location.
   */
  public static LocationServiceDialogBinding bind(View rootView) {
    // Looks up each required child; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      MaterialButton btnConfirm = (MaterialButton) o_2.P(id, rootView);
      if (btnConfirm == null) {
        break missingId;
      }

      // The view under iv_open_location must be an ImageView; a view of another class under this
      // id fails the cast in bind.
      id = R.id.iv_open_location;
      ImageView ivOpenLocation = (ImageView) o_2.P(id, rootView);
      if (ivOpenLocation == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) o_2.P(id, rootView);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) o_2.P(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      return new LocationServiceDialogBinding((ConstraintLayout) rootView, btnConfirm);
    }
    // Uses the id still held from the failed check, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
