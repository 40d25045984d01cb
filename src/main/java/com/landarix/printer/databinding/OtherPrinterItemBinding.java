/*
 * Binds the other_printer_item layout: a ConstraintLayout root with a printer image, name and MAC
 * text, an NFC text and an NFC click view. bind resolves six ids in a fixed order and builds the
 * binding only when every one gives a non-null result. Otherwise it throws an exception naming the
 * first failing id. The root field holds the same object as rootView under another name.
 */
package com.landarix.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.o_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.landarix.eprinter.R;

public final class OtherPrinterItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPrinter;

  @NonNull
  public final MaterialTextView tvMac;

  @NonNull
  public final MaterialTextView tvName;

  @NonNull
  public final TextView tvNfc;

  @NonNull
  public final View vNfcClick;

  // Aliases for the names some callers use for these views.
  public final ConstraintLayout root;

  /**
   * Stores each view as given and points root at the same object as rootView, so the two fields
   * never differ for one binding.
   */
  public OtherPrinterItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPrinter,
      @NonNull MaterialTextView tvMac, @NonNull MaterialTextView tvName, @NonNull TextView tvNfc,
      @NonNull View vNfcClick) {
    this.rootView = rootView;
    this.ivPrinter = ivPrinter;
    this.tvMac = tvMac;
    this.tvName = tvName;
    this.tvNfc = tvNfc;
    this.vNfcClick = vNfcClick;
    this.root = this.rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherPrinterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherPrinterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater size the root with parent's layout
    // params. Attaching is left to the step below, which needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.other_printer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherPrinterItemBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in declaration order. If both tv_mac and tv_name were missing, the message would
    // name tv_mac, the earlier one, and tv_name would never be tried.
    missingId: {
      id = R.id.iv_printer;
      ImageView ivPrinter = (ImageView) o_2.P(id, rootView);
      if (ivPrinter == null) {
        break missingId;
      }

      id = R.id.tv_connect;
      MaterialTextView tvConnect = (MaterialTextView) o_2.P(id, rootView);
      if (tvConnect == null) {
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

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new OtherPrinterItemBinding((ConstraintLayout) rootView, ivPrinter, tvMac, tvName,
          tvNfc, vNfcClick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
