/*
 * Binds one function list item built from the card_paper_function_item layout: a RelativeLayout
 * root with a cover image, a marker image and a name text view. Both inflate overloads pass the
 * root to bind, which checks the three children in order and keeps them all as final fields. A
 * missing child stops bind at that point, and the NullPointerException carries its resource name.
 */
package com.landarix.selvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.activity.ActivityUtils;

import com.google.android.material.textview.MaterialTextView;
import com.landarix.eprinter.R;

import androidx.viewbinding.ViewBinding;

public final class SelvoLiaFunctionItemBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final ImageView ivCover;

  public final ImageView ivNew;

  public final MaterialTextView tvName;

  public SelvoLiaFunctionItemBinding(RelativeLayout rootView,
      ImageView ivCover, ImageView ivNew, MaterialTextView tvName) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivNew = ivNew;
    this.tvName = tvName;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static SelvoLiaFunctionItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SelvoLiaFunctionItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent=false is passed to the inflater so the add happens only through the explicit
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.card_paper_function_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SelvoLiaFunctionItemBinding bind(View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      // Because id is reassigned before each lookup, a layout with iv_cover but without iv_new
      // leaves id at R.id.iv_new when the block is left.
      id = R.id.iv_cover;
      ImageView ivCover = (ImageView) ActivityUtils.findChildViewById(id, rootView);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_new;
      ImageView ivNew = (ImageView) ActivityUtils.findChildViewById(id, rootView);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.tv_name;
      MaterialTextView tvName = (MaterialTextView) ActivityUtils.findChildViewById(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      // The casts need a RelativeLayout root and a MaterialTextView under tv_name; a mismatch
      // throws ClassCastException.
      return new SelvoLiaFunctionItemBinding((RelativeLayout) rootView, ivCover, ivNew, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
