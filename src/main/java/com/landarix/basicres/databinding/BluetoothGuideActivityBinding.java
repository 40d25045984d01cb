/*
 * Inflates bluetooth_guide_activity and binds it: inflate builds the tree and hands its root to
 * bind, which requires fourteen child ids to resolve and otherwise throws NullPointerException
 * naming the first that failed. Only the root ConstraintLayout and the two MaterialButtons are
 * kept; the image views, toolbar and text views must be present but are not exposed. bind can also
 * be called directly on a tree inflated elsewhere, provided its root is a ConstraintLayout.
 */
package com.landarix.basicres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.o_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.landarix.basicres.view.widget.toolbar.ThemeToolbar;
import com.landarix.eprinter.R;

import androidx.viewbinding.ViewBinding;

public final class BluetoothGuideActivityBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialButton btnGotoSetting;

  public final MaterialButton btnOkay;

  public BluetoothGuideActivityBinding(ConstraintLayout rootView,
      MaterialButton btnGotoSetting, MaterialButton btnOkay) {
    this.rootView = rootView;
    this.btnGotoSetting = btnGotoSetting;
    this.btnOkay = btnOkay;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static BluetoothGuideActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BluetoothGuideActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from it
    // without adding the view, so bind always gets the layout's own root; attaching happens below
    // and needs parent to be non-null.
    View root = inflater.inflate(R.layout.bluetooth_guide_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in a fixed order, so when several are missing the message names the first one in
   * that order.
   */
  public static BluetoothGuideActivityBinding bind(View rootView) {
    // Any missing required child breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.btn_goto_setting;
      MaterialButton btnGotoSetting = o_2.P(id, rootView);
      if (btnGotoSetting == null) {
        break missingId;
      }

      id = R.id.btn_okay;
      MaterialButton btnOkay = o_2.P(id, rootView);
      if (btnOkay == null) {
        break missingId;
      }

      // From here to tv_title, each view must be present for bind to succeed but is not passed to
      // the constructor.
      id = R.id.iv_bluetooth;
      ImageView ivBluetooth = o_2.P(id, rootView);
      if (ivBluetooth == null) {
        break missingId;
      }

      id = R.id.iv_contacts;
      ImageView ivContacts = o_2.P(id, rootView);
      if (ivContacts == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = o_2.P(id, rootView);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = o_2.P(id, rootView);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ThemeToolbar toolbar = o_2.P(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_bluetooth;
      TextView tvBluetooth = o_2.P(id, rootView);
      if (tvBluetooth == null) {
        break missingId;
      }

      id = R.id.tv_bluetooth_describe;
      TextView tvBluetoothDescribe = o_2.P(id, rootView);
      if (tvBluetoothDescribe == null) {
        break missingId;
      }

      id = R.id.tv_contacts;
      TextView tvContacts = o_2.P(id, rootView);
      if (tvContacts == null) {
        break missingId;
      }

      id = R.id.tv_contacts_describe;
      TextView tvContactsDescribe = o_2.P(id, rootView);
      if (tvContactsDescribe == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = o_2.P(id, rootView);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_location_describe;
      TextView tvLocationDescribe = o_2.P(id, rootView);
      if (tvLocationDescribe == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = o_2.P(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen checks passed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new BluetoothGuideActivityBinding((ConstraintLayout) rootView, btnGotoSetting,
          btnOkay);
    }
    // id still holds the value set before the failing check; for example, if btn_okay is absent
    // the message ends with its full resource name in package:id/btn_okay form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
