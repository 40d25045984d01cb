/*
 * Gives typed access to the views of the my_printer_item layout and implements ViewBinding.
 * inflate passes the inflated root to bind. bind requires ten ids in order, from divide_view to
 * v_nfc_click, and throws a NullPointerException naming the first one for which o_2.P returns
 * null; otherwise it passes every view it found to the constructor. rootView, root, a() and
 * getRoot() all give the same ConstraintLayout.
 */
package com.landarix.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.activity.o_2;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.landarix.eprinter.R;

import androidx.viewbinding.ViewBinding;

/**
 * Each id that bind requires has a matching field here, so every checked view can be reached
 * directly.
 */
public final class MyPrinterItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Kept as a plain View; bind does no cast for it, so any view class under divide_view is
   * accepted.
   */
  public final View divideView;

  public final ImageView ivConnected;

  public final ImageView ivPrinter;

  public final ImageView ivRightArrow;

  /**
   * The view under layer_connect must be a Layer; another class under that id fails the cast in
   * bind.
   */
  public final Layer layerConnect;

  public final MaterialTextView tvCurrent;

  public final MaterialTextView tvMac;

  public final MaterialTextView tvName;

  public final TextView tvNfc;

  /**
   * A plain View like divideView; only its absence makes bind throw.
   */
  public final View vNfcClick;

  // Aliases for the names some callers use for these views.
  public final ConstraintLayout root;

  /**
   * Stores the arguments as given; only bind makes sure that none is null.
   */
  public MyPrinterItemBinding(ConstraintLayout rootView, View divideView,
      ImageView ivConnected, ImageView ivPrinter,
      ImageView ivRightArrow, Layer layerConnect,
      MaterialTextView tvCurrent, MaterialTextView tvMac,
      MaterialTextView tvName, TextView tvNfc, View vNfcClick) {
    this.rootView = rootView;
    this.divideView = divideView;
    this.ivConnected = ivConnected;
    this.ivPrinter = ivPrinter;
    this.ivRightArrow = ivRightArrow;
    this.layerConnect = layerConnect;
    this.tvCurrent = tvCurrent;
    this.tvMac = tvMac;
    this.tvName = tvName;
    this.tvNfc = tvNfc;
    this.vNfcClick = vNfcClick;
    // root copies rootView after rootView is set, so the two fields hold one object.
    this.root = this.rootView;
  }

  // Root view of the inflated layout.
  @Override
  public final View a() {
    return rootView;
  }

  // The adapters and the tab fragment take a ViewBinding, which gives its root as getRoot().
  @Override
  @NonNull
  public final View getRoot() {
    // Returns the same object as a(), so either accessor can be used.
    return rootView;
  }

  public static MyPrinterItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MyPrinterItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the item root. It is added to parent only when attachToParent
    // is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.my_printer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: with every view present except tv_mac, the checks pass through tv_current and id
   * becomes R.id.tv_mac. The null check breaks out and the message ends with tv_mac's resource
   * name; tv_name, tv_nfc and v_nfc_click are never checked.
   */
  public static MyPrinterItemBinding bind(View rootView) {
    // Looks up each required child; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.divide_view;
      View divideView = o_2.P(id, rootView);
      if (divideView == null) {
        break missingId;
      }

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

      id = R.id.v_nfc_click;
      View vNfcClick = o_2.P(id, rootView);
      if (vNfcClick == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all ten checks pass.
      return new MyPrinterItemBinding((ConstraintLayout) rootView, divideView, ivConnected,
          ivPrinter, ivRightArrow, layerConnect, tvCurrent, tvMac, tvName, tvNfc, vNfcClick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
