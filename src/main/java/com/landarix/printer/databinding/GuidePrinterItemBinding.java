/*
 * Wraps the guide_printer_item layout, a RelativeLayout row holding a printer icon, a select icon,
 * a MAC text and a name text. Both inflate overloads build the layout and pass its root to bind.
 * bind checks the four ids in order and either returns a binding with all four views or throws a
 * NullPointerException naming the first id whose lookup was null.
 */
package com.landarix.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.o_2;

import com.landarix.eprinter.R;

import j1.a_2;

public final class GuidePrinterItemBinding implements a_2 {
  public final RelativeLayout rootView;

  public final ImageView printerIcon;

  public final ImageView selectIcon;

  public final TextView macText;

  public final TextView nameText;

  public GuidePrinterItemBinding(RelativeLayout rootView,
      ImageView printerIcon, ImageView selectIcon, TextView macText,
      TextView nameText) {
    this.rootView = rootView;
    this.printerIcon = printerIcon;
    this.selectIcon = selectIcon;
    this.macText = macText;
    this.nameText = nameText;
  }

  @Override
  public final View a() {
    return rootView;
  }

  public static GuidePrinterItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GuidePrinterItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater take layout params from the parent.
    // Attaching happens only through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.guide_printer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GuidePrinterItemBinding bind(View rootView) {
    // Every required child view is looked up in turn; the first missing one is reported.
    int id;
    // Checks stop at the first null result. For example, if iv_printer passes but iv_select is
    // null, tv_mac and tv_name are never tried and the message ends with id/iv_select.
    missingId: {
      id = R.id.iv_printer;
      ImageView ivPrinter = (ImageView) o_2.P(id, rootView);
      if (ivPrinter == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = (ImageView) o_2.P(id, rootView);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_mac;
      TextView tvMac = (TextView) o_2.P(id, rootView);
      if (tvMac == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) o_2.P(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      // The lookups map to fields as follows: iv_printer to printerIcon, iv_select to selectIcon,
      // tv_mac to macText and tv_name to nameText. The root must be a RelativeLayout or the cast
      // throws.
      return new GuidePrinterItemBinding((RelativeLayout) rootView, ivPrinter, ivSelect, tvMac,
          tvName);
    }
    // The numeric id is turned into its full resource name so the exception says which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
