/*
 * Gives typed access to the views of the launch_guide_print_fragment layout. Either inflate
 * overload inflates the layout and passes the root to bind. bind passes fourteen ids in turn, with
 * the root, to o_2.P and throws at the first null result; otherwise it calls the constructor. The
 * constructor stores the references as given and then points three alias fields at objects it has
 * already stored. A binding made through bind therefore has no null field.
 */
package com.landarix.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.o_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.landarix.eprinter.R;
import com.landarix.printer.guide.view.widget.PrintGuideBannerView;
import com.youth.banner.indicator.CircleIndicator;

import j1.a_2;

public final class LaunchGuidePrintFragmentBinding implements a_2 {
  /**
   * bind casts the inflated root to ConstraintLayout, so a layout whose top element is another
   * class fails with a ClassCastException, but only after every child check has passed.
   */
  public final ConstraintLayout rootView;

  public final LottieAnimationView animCenter;

  public final MaterialButton btnBottom;

  public final Group groupPrint;

  public final Group groupPrinted;

  public final ImageView ivExamplePreview;

  public final TextView tvContactUs;

  public final TextView tvHint;

  public final TextView tvM08fHint;

  public final TextView tvPrintText;

  public final TextView tvSkip;

  public final TextView tvTitle;

  public final PrintGuideBannerView vBanner;

  public final CircleIndicator vIndicator;

  // Aliases for the names some callers use for these views.
  public final TextView paperTipText;
  /**
   * tvContent is the same TextView object as tvPrintText, so text set through either name shows in
   * one view.
   */
  public final TextView tvContent;

  /**
   * btnPrint is the same MaterialButton as btnBottom; a click listener set through one name
   * replaces a listener set through the other.
   */
  public final MaterialButton btnPrint;

  /**
   * Stores each argument as given, with no null checks; bind is the path that makes sure every
   * argument is non-null.
   */
  public LaunchGuidePrintFragmentBinding(ConstraintLayout rootView,
      LottieAnimationView animCenter, MaterialButton btnBottom,
      Group groupPrint, Group groupPrinted, ImageView ivExamplePreview,
      TextView tvContactUs, TextView tvHint, TextView tvM08fHint,
      TextView tvPrintText, TextView tvSkip, TextView tvTitle,
      PrintGuideBannerView vBanner, CircleIndicator vIndicator) {
    this.rootView = rootView;
    this.animCenter = animCenter;
    this.btnBottom = btnBottom;
    this.groupPrint = groupPrint;
    this.groupPrinted = groupPrinted;
    this.ivExamplePreview = ivExamplePreview;
    this.tvContactUs = tvContactUs;
    this.tvHint = tvHint;
    this.tvM08fHint = tvM08fHint;
    this.tvPrintText = tvPrintText;
    this.tvSkip = tvSkip;
    this.tvTitle = tvTitle;
    this.vBanner = vBanner;
    this.vIndicator = vIndicator;
    // The aliases are assigned last because each copies a field set above. This makes
    // paperTipText, tvContent and btnPrint the same objects as tvHint, tvPrintText and btnBottom.
    this.paperTipText = this.tvHint;
    this.tvContent = this.tvPrintText;
    this.btnPrint = this.btnBottom;
  }

  // Root view of the inflated layout.
  @Override
  public final View a() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and stays detached.
   */
  public static LaunchGuidePrintFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LaunchGuidePrintFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent without
    // attaching. Attaching is done separately so that bind always receives the layout's own root
    // and not the parent, which inflating with true would return.
    View root = inflater.inflate(R.layout.launch_guide_print_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs the layout's root with every id below inside it. The ids are checked in the order
   * written, so the ids after the first missing one are never tried.
   */
  public static LaunchGuidePrintFragmentBinding bind(View rootView) {
    // Looks up each required child; a missing one breaks out with its id.
    int id;
    // The block ends in a return, so control reaches the throw below only through a break. At that
    // point id still holds the resource id whose check failed.
    missingId: {
      id = R.id.anim_center;
      LottieAnimationView animCenter = (LottieAnimationView) o_2.P(id, rootView);
      if (animCenter == null) {
        break missingId;
      }

      id = R.id.btn_bottom;
      MaterialButton btnBottom = (MaterialButton) o_2.P(id, rootView);
      if (btnBottom == null) {
        break missingId;
      }

      id = R.id.group_print;
      Group groupPrint = (Group) o_2.P(id, rootView);
      if (groupPrint == null) {
        break missingId;
      }

      id = R.id.group_printed;
      Group groupPrinted = (Group) o_2.P(id, rootView);
      if (groupPrinted == null) {
        break missingId;
      }

      id = R.id.iv_example_preview;
      ImageView ivExamplePreview = (ImageView) o_2.P(id, rootView);
      if (ivExamplePreview == null) {
        break missingId;
      }

      id = R.id.tv_contact_us;
      TextView tvContactUs = (TextView) o_2.P(id, rootView);
      if (tvContactUs == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = (TextView) o_2.P(id, rootView);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_m08f_hint;
      TextView tvM08fHint = (TextView) o_2.P(id, rootView);
      if (tvM08fHint == null) {
        break missingId;
      }

      // tv_more_help must be present for bind to return, although it is not passed to the
      // constructor.
      id = R.id.tv_more_help;
      TextView tvMoreHelp = (TextView) o_2.P(id, rootView);
      if (tvMoreHelp == null) {
        break missingId;
      }

      id = R.id.tv_print_text;
      TextView tvPrintText = (TextView) o_2.P(id, rootView);
      if (tvPrintText == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = (TextView) o_2.P(id, rootView);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) o_2.P(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_banner;
      PrintGuideBannerView vBanner = (PrintGuideBannerView) o_2.P(id, rootView);
      if (vBanner == null) {
        break missingId;
      }

      id = R.id.v_indicator;
      CircleIndicator vIndicator = (CircleIndicator) o_2.P(id, rootView);
      if (vIndicator == null) {
        break missingId;
      }

      // The root cast happens here, after all fourteen checks. If a child is missing, that is
      // reported before any problem with the root's type.
      return new LaunchGuidePrintFragmentBinding((ConstraintLayout) rootView, animCenter, btnBottom,
          groupPrint, groupPrinted, ivExamplePreview, tvContactUs, tvHint, tvM08fHint, tvPrintText,
          tvSkip, tvTitle, vBanner, vIndicator);
    }
    // Example: if tv_hint is absent, the checks pass through tv_contact_us and id becomes
    // R.id.tv_hint. The null check then breaks out, and getResourceName gives a name of the form
    // package:id/tv_hint for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
