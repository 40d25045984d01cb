/*
 * Gives typed access to the greeting card edit screen: its RelativeLayout root plus an editing
 * EditText, a text style panel container, a print area, a background image and a PrintToolbar.
 * Both inflate overloads hand the new root to bind, and bind can also take a root inflated
 * elsewhere. bind resolves the five children in a fixed order and builds the binding only when all
 * of them are present. The fields are final, so one binding stays tied to the single root it was
 * built from.
 */
package com.landarix.selvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.activity.ActivityUtils;
import androidx.fragment.app.FragmentContainerView;

import com.landarix.basicres.view.widget.toolbar.PrintToolbar;
import com.landarix.eprinter.R;

import androidx.viewbinding.ViewBinding;

public final class GreetingCardEditActivityBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final EditText etEditArea;

  public final FragmentContainerView fcvTextStylePanel;

  public final FrameLayout flPrintArea;

  public final ImageView ivBg;

  public final PrintToolbar toolbar;

  public GreetingCardEditActivityBinding(RelativeLayout rootView,
      EditText etEditArea, FragmentContainerView fcvTextStylePanel,
      FrameLayout flPrintArea, ImageView ivBg, PrintToolbar toolbar) {
    this.rootView = rootView;
    this.etEditArea = etEditArea;
    this.fcvTextStylePanel = fcvTextStylePanel;
    this.flPrintArea = flPrintArea;
    this.ivBg = ivBg;
    this.toolbar = toolbar;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static GreetingCardEditActivityBinding inflate(LayoutInflater inflater) {
    // Passing a null parent and false means the root gets no parent layout params and is never
    // added to a view group here.
    return inflate(inflater, null, false);
  }

  public static GreetingCardEditActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent=false is passed to the inflater so the add happens only through the explicit
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.greeting_card_edit_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GreetingCardEditActivityBinding bind(View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing the exception names only the
      // first one reached, for example et_edit_area ahead of toolbar.
      id = R.id.et_edit_area;
      EditText etEditArea = (EditText) ActivityUtils.findChildViewById(id, rootView);
      if (etEditArea == null) {
        break missingId;
      }

      id = R.id.fcv_text_style_panel;
      FragmentContainerView fcvTextStylePanel =
          (FragmentContainerView) ActivityUtils.findChildViewById(id, rootView);
      if (fcvTextStylePanel == null) {
        break missingId;
      }

      id = R.id.fl_print_area;
      FrameLayout flPrintArea = (FrameLayout) ActivityUtils.findChildViewById(id, rootView);
      if (flPrintArea == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) ActivityUtils.findChildViewById(id, rootView);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PrintToolbar toolbar = (PrintToolbar) ActivityUtils.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      return new GreetingCardEditActivityBinding((RelativeLayout) rootView, etEditArea,
          fcvTextStylePanel, flPrintArea, ivBg, toolbar);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message; it
    // throws Resources.NotFoundException instead if the ID has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
