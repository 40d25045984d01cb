/*
 * Binds the custom postcard screen: a ConstraintLayout root with an image panel container, a
 * gesture image, a stamp image, a PrintToolbar, a text view and a print area. bind checks ten
 * children in a fixed order, including four Space views and the card paper view, but only some of
 * them are passed on and fewer are kept. The constructor drops the card paper view and then fills
 * alias fields, so btnText and imageView share the givImage object, iconView shares ivStamp and
 * textView shares tvText.
 */
package com.landarix.selvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.activity.ActivityUtils;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.legacy.widget.Space;

import com.google.android.material.textview.MaterialTextView;
import com.landarix.basicres.view.widget.GestureImageView;
import com.landarix.basicres.view.widget.toolbar.PrintToolbar;
import com.landarix.eprinter.R;

import androidx.viewbinding.ViewBinding;

public final class PostcardCustomActivityBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final FragmentContainerView fcvImagePanel;

  public final GestureImageView givImage;

  public final ImageView ivStamp;

  public final PrintToolbar toolbar;

  public final MaterialTextView tvText;

  public final ConstraintLayout vPrintArea;

  // Aliases for the names some callers use for these views. btnText is the picture, whose tap
  // picks one and then opens and closes its panel.
  public final GestureImageView btnText;
  /**
   * iconView holds the same ImageView object as ivStamp.
   */
  public final ImageView iconView;
  public final GestureImageView imageView;
  public final MaterialTextView textView;

  /**
   * vSelvoLia is accepted here but not kept, so it is not reachable from this binding.
   */
  public PostcardCustomActivityBinding(ConstraintLayout rootView,
      FragmentContainerView fcvImagePanel, GestureImageView givImage,
      ImageView ivStamp, PrintToolbar toolbar, MaterialTextView tvText,
      View vSelvoLia, ConstraintLayout vPrintArea) {
    this.rootView = rootView;
    this.fcvImagePanel = fcvImagePanel;
    this.givImage = givImage;
    this.ivStamp = ivStamp;
    this.toolbar = toolbar;
    this.tvText = tvText;
    this.vPrintArea = vPrintArea;
    // These copies read fields assigned just above, so they must stay after those assignments;
    // btnText and imageView end up as one and the same GestureImageView.
    this.btnText = this.givImage;
    this.iconView = this.ivStamp;
    this.imageView = this.givImage;
    this.textView = this.tvText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static PostcardCustomActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PostcardCustomActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent=false is passed to the inflater so the add happens only through the explicit
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.postcard_custom_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PostcardCustomActivityBinding bind(View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.fcv_image_panel;
      FragmentContainerView fcvImagePanel =
          (FragmentContainerView) ActivityUtils.findChildViewById(id, rootView);
      if (fcvImagePanel == null) {
        break missingId;
      }

      id = R.id.giv_image;
      GestureImageView givImage = (GestureImageView) ActivityUtils.findChildViewById(id, rootView);
      if (givImage == null) {
        break missingId;
      }

      id = R.id.iv_stamp;
      ImageView ivStamp = (ImageView) ActivityUtils.findChildViewById(id, rootView);
      if (ivStamp == null) {
        break missingId;
      }

      // The four Space lookups make those views required: a layout missing any of them fails
      // binding, even though none is stored in the result.
      id = R.id.space_bottom;
      Space spaceBottom = (Space) ActivityUtils.findChildViewById(id, rootView);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.space_left;
      Space spaceLeft = (Space) ActivityUtils.findChildViewById(id, rootView);
      if (spaceLeft == null) {
        break missingId;
      }

      id = R.id.space_right;
      Space spaceRight = (Space) ActivityUtils.findChildViewById(id, rootView);
      if (spaceRight == null) {
        break missingId;
      }

      id = R.id.space_top;
      Space spaceTop = (Space) ActivityUtils.findChildViewById(id, rootView);
      if (spaceTop == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PrintToolbar toolbar = (PrintToolbar) ActivityUtils.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_text;
      MaterialTextView tvText = (MaterialTextView) ActivityUtils.findChildViewById(id, rootView);
      if (tvText == null) {
        break missingId;
      }

      // v_card_paper is read as a plain View, so no cast can fail for it; it must still exist, and
      // the constructor then discards it.
      id = R.id.v_card_paper;
      View vSelvoLia = ActivityUtils.findChildViewById(id, rootView);
      if (vSelvoLia == null) {
        break missingId;
      }

      id = R.id.v_print_area;
      ConstraintLayout vPrintArea = (ConstraintLayout) ActivityUtils.findChildViewById(id, rootView);
      if (vPrintArea == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other top-level type throws ClassCastException
      // after all ten lookups have passed.
      return new PostcardCustomActivityBinding((ConstraintLayout) rootView, fcvImagePanel, givImage,
          ivStamp, toolbar, tvText, vSelvoLia, vPrintArea);
    }
    // id still holds the first child that failed, for example R.id.space_left when iv_stamp and
    // space_bottom were found but space_left was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
