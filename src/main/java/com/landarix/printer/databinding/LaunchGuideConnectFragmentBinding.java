/*
 * Wraps the launch_guide_connect_fragment layout, a ConstraintLayout root holding animations, a
 * bottom button, two Groups, images, a printer RecyclerView, texts and two ViewStubs. Both inflate
 * overloads build the layout and pass its root to bind. bind checks sixteen ids in a fixed order
 * and returns a binding only when every lookup is non-null. Otherwise it throws a
 * NullPointerException naming the first id whose lookup was null. Thirteen of the sixteen results
 * become fields. anim_searching, anim_turn_on and tv_searching are checked for presence but not
 * stored.
 */
package com.landarix.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.o_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.landarix.eprinter.R;

import j1.a_2;

public final class LaunchGuideConnectFragmentBinding implements a_2 {
  /**
   * Root of the inflated layout. It is also what a() returns.
   */
  public final ConstraintLayout rootView;

  /**
   * Holds the view with id anim_connecting.
   */
  public final LottieAnimationView connectingAnimation;

  public final MaterialButton bottomButton;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references. Changing
   * printerGroup or searchingGroup therefore shows or hides a whole set of views at once.
   */
  public final Group printerGroup;

  public final Group searchingGroup;

  public final ImageView printerImage;

  public final ImageView refreshIcon;

  /**
   * Holds the view with id rv_printer_list. Any adapter or layout manager must be set by the
   * caller, because bind sets neither.
   */
  public final RecyclerView printerList;

  public final TextView printerModelText;

  public final TextView searchDescriptionText;

  public final TextView skipText;

  public final TextView titleText;

  /**
   * Holds the stub with id vs_connect_failed. ViewStub.inflate replaces the stub in its parent
   * with the inflated layout, so this field keeps pointing at the stub rather than the inflated
   * view.
   */
  public final ViewStub connectFailedStub;

  /**
   * Holds the stub with id vs_search_failed. It behaves like connectFailedStub: the field refers
   * to the stub, not to what it inflates.
   */
  public final ViewStub searchFailedStub;

  public LaunchGuideConnectFragmentBinding(ConstraintLayout rootView,
      LottieAnimationView connectingAnimation, MaterialButton bottomButton,
      Group printerGroup, Group searchingGroup, ImageView printerImage,
      ImageView refreshIcon, RecyclerView printerList,
      TextView printerModelText, TextView searchDescriptionText,
      TextView skipText, TextView titleText,
      ViewStub connectFailedStub, ViewStub searchFailedStub) {
    this.rootView = rootView;
    this.connectingAnimation = connectingAnimation;
    this.bottomButton = bottomButton;
    this.printerGroup = printerGroup;
    this.searchingGroup = searchingGroup;
    this.printerImage = printerImage;
    this.refreshIcon = refreshIcon;
    this.printerList = printerList;
    this.printerModelText = printerModelText;
    this.searchDescriptionText = searchDescriptionText;
    this.skipText = skipText;
    this.titleText = titleText;
    this.connectFailedStub = connectFailedStub;
    this.searchFailedStub = searchFailedStub;
  }

  @Override
  public final View a() {
    return rootView;
  }

  public static LaunchGuideConnectFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LaunchGuideConnectFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false. The view is added only through
    // addView below, so a true flag with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.launch_guide_connect_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LaunchGuideConnectFragmentBinding bind(View rootView) {
    // Every required child view is looked up in turn; the first missing one is reported.
    int id;
    // Checks run in the order written, and the first null result breaks out with id set to that
    // id. For example, if anim_connecting and anim_searching pass and anim_turn_on is null, the
    // thirteen later checks are skipped and the message ends with id/anim_turn_on.
    missingId: {
      id = R.id.anim_connecting;
      LottieAnimationView animConnecting = (LottieAnimationView) o_2.P(id, rootView);
      if (animConnecting == null) {
        break missingId;
      }

      id = R.id.anim_searching;
      LottieAnimationView animSearching = (LottieAnimationView) o_2.P(id, rootView);
      if (animSearching == null) {
        break missingId;
      }

      id = R.id.anim_turn_on;
      LottieAnimationView animTurnOn = (LottieAnimationView) o_2.P(id, rootView);
      if (animTurnOn == null) {
        break missingId;
      }

      id = R.id.btn_bottom;
      MaterialButton btnBottom = (MaterialButton) o_2.P(id, rootView);
      if (btnBottom == null) {
        break missingId;
      }

      id = R.id.group_printer;
      Group groupPrinter = (Group) o_2.P(id, rootView);
      if (groupPrinter == null) {
        break missingId;
      }

      id = R.id.group_searching;
      Group groupSearching = (Group) o_2.P(id, rootView);
      if (groupSearching == null) {
        break missingId;
      }

      id = R.id.iv_printer;
      ImageView ivPrinter = (ImageView) o_2.P(id, rootView);
      if (ivPrinter == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = (ImageView) o_2.P(id, rootView);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.rv_printer_list;
      RecyclerView rvPrinterList = (RecyclerView) o_2.P(id, rootView);
      if (rvPrinterList == null) {
        break missingId;
      }

      id = R.id.tv_printer_model;
      TextView tvPrinterModel = (TextView) o_2.P(id, rootView);
      if (tvPrinterModel == null) {
        break missingId;
      }

      id = R.id.tv_search_description;
      TextView tvSearchDescription = (TextView) o_2.P(id, rootView);
      if (tvSearchDescription == null) {
        break missingId;
      }

      // This lookup is cast to MaterialTextView, unlike the other texts here, which are cast to
      // TextView. The view with this id must be that type or the cast throws.
      id = R.id.tv_searching;
      MaterialTextView tvSearching = (MaterialTextView) o_2.P(id, rootView);
      if (tvSearching == null) {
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

      id = R.id.vs_connect_failed;
      ViewStub vsConnectFailed = (ViewStub) o_2.P(id, rootView);
      if (vsConnectFailed == null) {
        break missingId;
      }

      id = R.id.vs_search_failed;
      ViewStub vsSearchFailed = (ViewStub) o_2.P(id, rootView);
      if (vsSearchFailed == null) {
        break missingId;
      }

      // The constructor arguments follow the field order. anim_connecting becomes
      // connectingAnimation, btn_bottom becomes bottomButton, and the groups, images, list, texts
      // and stubs map one to one. The root must be a ConstraintLayout.
      return new LaunchGuideConnectFragmentBinding((ConstraintLayout) rootView, animConnecting,
          btnBottom, groupPrinter, groupSearching, ivPrinter, ivRefresh, rvPrinterList,
          tvPrinterModel, tvSearchDescription, tvSkip, tvTitle, vsConnectFailed, vsSearchFailed);
    }
    // getResourceName turns the failing numeric id into its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
