/*
 * Gives typed access to the views of one connect_guide_printer_item layout. The inflate overloads
 * build the tree and pass its root to bind, which needs four child views in order and throws on
 * the first one missing. The constructor then stores those four views along with the
 * RelativeLayout root.
 */
package com.landarix.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.activity.o_2;

import com.google.android.material.textview.MaterialTextView;
import com.landarix.eprinter.R;

import androidx.viewbinding.ViewBinding;

public final class ConnectGuidePrinterItemBinding implements ViewBinding {
    public final ImageView ivPrinter;
    public final ImageView ivSelect;
    public final RelativeLayout rootView;
    public final MaterialTextView tvMac;
    public final MaterialTextView tvName;

    public static ConnectGuidePrinterItemBinding inflate(LayoutInflater from) {
        return inflate(from, (ViewGroup) null, false);
    }

    public static ConnectGuidePrinterItemBinding inflate(LayoutInflater from, ViewGroup contentView, boolean attachToParent) {
        // Inflates without attaching, so bind always gets the item's own root; the parent, if
        // given, only supplies layout parameters unless attachToParent asks for addView.
        View view = from.inflate(R.layout.connect_guide_printer_item, contentView, false);
        if (attachToParent) {
            // Requires a non-null contentView when attachToParent is true.
            contentView.addView(view);
        }
        return bind(view);
    }

    public static ConnectGuidePrinterItemBinding bind(View rootView) {
        // o_2.P finds a child view by id; i holds the id reported when that view is missing
        int i = R.id.iv_printer;
        ImageView ivPrinter = (ImageView) o_2.P(R.id.iv_printer, rootView);
        if (ivPrinter != null) {
            i = R.id.iv_select;
            ImageView ivSelect = (ImageView) o_2.P(R.id.iv_select, rootView);
            if (ivSelect != null) {
                i = R.id.tv_mac;
                MaterialTextView tvMac = (MaterialTextView) o_2.P(R.id.tv_mac, rootView);
                if (tvMac != null) {
                    i = R.id.tv_name;
                    MaterialTextView tvName = (MaterialTextView) o_2.P(R.id.tv_name, rootView);
                    if (tvName != null) {
                        // Runs only when all four views were found; the item's root must be a
                        // RelativeLayout for this cast to pass.
                        return new ConnectGuidePrinterItemBinding((RelativeLayout) rootView, ivPrinter, ivSelect, tvMac, tvName);
                    }
                }
            }
        }
        // Example: if iv_printer and iv_select exist but tv_mac does not, i holds R.id.tv_mac when
        // the chain falls through, the message names that id, and tv_name is never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    public ConnectGuidePrinterItemBinding(RelativeLayout rootView, ImageView ivPrinter, ImageView ivSelect, MaterialTextView tvMac, MaterialTextView tvName) {
        this.rootView = rootView;
        this.ivPrinter = ivPrinter;
        this.ivSelect = ivSelect;
        this.tvMac = tvMac;
        this.tvName = tvName;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
