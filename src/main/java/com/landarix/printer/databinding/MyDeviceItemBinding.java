/*
 * Checks the my_device_item layout and keeps only its root. inflate passes the inflated root to
 * bind. bind requires nine ids in order, from iv_connected to v_nfc_click, and throws a
 * NullPointerException naming the first one for which o_2.P returns null. Otherwise it builds the
 * binding. This type has no child fields, so callers reach children through the root.
 */
package com.landarix.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.o_2;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.landarix.eprinter.R;

import j1.a_2;

public final class MyDeviceItemBinding implements a_2 {
  /**
   * The only field, so any child view must be reached from this root.
   */
  public final ConstraintLayout rootView;

  public MyDeviceItemBinding(ConstraintLayout rootView, View vNfcClick) {
    this.rootView = rootView;
  }

  // Root view of the inflated layout.
  @Override
  public final View a() {
    return rootView;
  }

  public static MyDeviceItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MyDeviceItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params. The root is attached by hand when requested, so the
    // binding always wraps the item root.
    View root = inflater.inflate(R.layout.my_device_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if tv_mac is missing, the checks pass through tv_current, id becomes R.id.tv_mac, and
   * the message names tv_mac; tv_name, tv_nfc and v_nfc_click are not checked.
   */
  public static MyDeviceItemBinding bind(View rootView) {
    // Looks up each required child; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_connected;
      ImageView ivConnected = (ImageView) o_2.P(id, rootView);
      if (ivConnected == null) {
        break missingId;
      }

      id = R.id.iv_printer;
      ImageView ivPrinter = (ImageView) o_2.P(id, rootView);
      if (ivPrinter == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow;
      ImageView ivRightArrow = (ImageView) o_2.P(id, rootView);
      if (ivRightArrow == null) {
        break missingId;
      }

      // The view under layer_connect must be a Layer from the ConstraintLayout helper package; any
      // other class under this id fails the cast.
      id = R.id.layer_connect;
      Layer layerConnect = (Layer) o_2.P(id, rootView);
      if (layerConnect == null) {
        break missingId;
      }

      id = R.id.tv_current;
      MaterialTextView tvCurrent = (MaterialTextView) o_2.P(id, rootView);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tv_mac;
      MaterialTextView tvMac = (MaterialTextView) o_2.P(id, rootView);
      if (tvMac == null) {
        break missingId;
      }

      id = R.id.tv_name;
      MaterialTextView tvName = (MaterialTextView) o_2.P(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_nfc;
      TextView tvNfc = (TextView) o_2.P(id, rootView);
      if (tvNfc == null) {
        break missingId;
      }

      // Taken as a plain View with no cast, so any view class is accepted under v_nfc_click; only
      // its absence makes bind throw.
      id = R.id.v_nfc_click;
      View vNfcClick = o_2.P(id, rootView);
      if (vNfcClick == null) {
        break missingId;
      }

      // The root cast happens only here, after all nine checks. A root of another class is
      // reported by a ClassCastException only when every child exists.
      return new MyDeviceItemBinding((ConstraintLayout) rootView, vNfcClick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
