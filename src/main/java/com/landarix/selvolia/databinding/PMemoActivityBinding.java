/*
 * Binds the memo screen layout: a RelativeLayout root holding a paper ConstraintLayout, an image
 * panel container, a frame container, a gesture image, a PrintToolbar, a text view and a print
 * area. bind resolves seven required children in a fixed order and constructs the binding only
 * once all are found. The constructor also fills alias fields that point at the same objects as
 * givImage and tvText, so a change made through either name is seen through the other.
 */
package com.landarix.selvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.ActivityUtils;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.landarix.basicres.view.widget.GestureImageView;
import com.landarix.basicres.view.widget.toolbar.PrintToolbar;
import com.landarix.eprinter.R;

import androidx.viewbinding.ViewBinding;

public final class PMemoActivityBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final ConstraintLayout clSelvoLia;

  public final FragmentContainerView fcvImagePanel;

  public final FrameLayout flContainer;

  public final GestureImageView givImage;

  public final PrintToolbar toolbar;

  public final TextView tvText;

  public final ConstraintLayout vPrintArea;

  // Aliases for the names some callers use for these views.
  public final TextView btnToggle;
  /**
   * imageView refers to the same GestureImageView object as givImage, not to a second view.
   */
  public final GestureImageView imageView;
  public final TextView textView;

  public PMemoActivityBinding(RelativeLayout rootView,
      ConstraintLayout clSelvoLia, FragmentContainerView fcvImagePanel,
      FrameLayout flContainer, GestureImageView givImage,
      PrintToolbar toolbar, TextView tvText,
      ConstraintLayout vPrintArea) {
    this.rootView = rootView;
    this.clSelvoLia = clSelvoLia;
    this.fcvImagePanel = fcvImagePanel;
    this.flContainer = flContainer;
    this.givImage = givImage;
    this.toolbar = toolbar;
    this.tvText = tvText;
    this.vPrintArea = vPrintArea;
    // The aliases copy references already stored above, so btnToggle and textView are the very
    // TextView held in tvText; these assignments must stay after the ones they read.
    this.btnToggle = this.tvText;
    this.imageView = this.givImage;
    this.textView = this.tvText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static PMemoActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PMemoActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches through the inflater; the parent is used for layout params, and
    // attachToParent then decides the explicit addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.p_memo_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PMemoActivityBinding bind(View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      // The view found under ID cl_card_paper is the one kept in clSelvoLia.
      id = R.id.cl_card_paper;
      ConstraintLayout clSelvoLia = (ConstraintLayout) ActivityUtils.findChildViewById(id, rootView);
      if (clSelvoLia == null) {
        break missingId;
      }

      id = R.id.fcv_image_panel;
      FragmentContainerView fcvImagePanel =
          (FragmentContainerView) ActivityUtils.findChildViewById(id, rootView);
      if (fcvImagePanel == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = (FrameLayout) ActivityUtils.findChildViewById(id, rootView);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.giv_image;
      GestureImageView givImage = (GestureImageView) ActivityUtils.findChildViewById(id, rootView);
      if (givImage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PrintToolbar toolbar = (PrintToolbar) ActivityUtils.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      // tv_text is cast to a plain TextView, so any TextView subclass in the layout passes this
      // check.
      id = R.id.tv_text;
      TextView tvText = (TextView) ActivityUtils.findChildViewById(id, rootView);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.v_print_area;
      ConstraintLayout vPrintArea = (ConstraintLayout) ActivityUtils.findChildViewById(id, rootView);
      if (vPrintArea == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; a different top-level type throws ClassCastException
      // before the binding exists.
      return new PMemoActivityBinding((RelativeLayout) rootView, clSelvoLia, fcvImagePanel,
          flContainer, givImage, toolbar, tvText, vPrintArea);
    }
    // Because each step set id before its lookup, id here is the first missing child, for example
    // R.id.giv_image when fl_container was found but giv_image was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
