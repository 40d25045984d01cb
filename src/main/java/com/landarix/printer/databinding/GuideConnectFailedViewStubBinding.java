/*
 * Wraps the guide_connect_failed_view_stub layout, whose root is a ScrollView, and keeps only that
 * root and the contact-us text as fields. Both inflate overloads build the layout and pass its
 * root to bind. bind checks eleven child ids in a fixed order and returns a binding only when
 * every lookup is non-null. Otherwise it throws a NullPointerException naming the first id whose
 * lookup was null.
 */
package com.landarix.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.o_2;
import androidx.constraintlayout.widget.Barrier;

import com.landarix.eprinter.R;

import j1.a_2;

public final class GuideConnectFailedViewStubBinding implements a_2 {
  /**
   * Root of the inflated layout. It is also the value a() returns.
   */
  public final ScrollView rootView;

  public final TextView contactUsText;

  public GuideConnectFailedViewStubBinding(ScrollView rootView,
      TextView contactUsText) {
    this.rootView = rootView;
    this.contactUsText = contactUsText;
  }

  @Override
  public final View a() {
    return rootView;
  }

  public static GuideConnectFailedViewStubBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GuideConnectFailedViewStubBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater take layout params from the parent
    // without adding the view. Adding is done only through addView below when asked, so a true
    // flag with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.guide_connect_failed_view_stub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GuideConnectFailedViewStubBinding bind(View rootView) {
    // Every required child view is looked up in turn; the first missing one is reported.
    int id;
    // The labeled block is left in one of two ways: by the return, or by a break that leaves id
    // holding the failing id. For example, if only the tv_range lookup is null, the ten checks
    // before it pass, tv_restart is never tried, and the message ends with id/tv_range.
    missingId: {
      id = R.id.barrier_bluetooth;
      Barrier barrierBluetooth = (Barrier) o_2.P(id, rootView);
      if (barrierBluetooth == null) {
        break missingId;
      }

      id = R.id.barrier_range;
      Barrier barrierRange = (Barrier) o_2.P(id, rootView);
      if (barrierRange == null) {
        break missingId;
      }

      id = R.id.barrier_restart;
      Barrier barrierRestart = (Barrier) o_2.P(id, rootView);
      if (barrierRestart == null) {
        break missingId;
      }

      id = R.id.iv_bluetooth;
      ImageView ivBluetooth = (ImageView) o_2.P(id, rootView);
      if (ivBluetooth == null) {
        break missingId;
      }

      id = R.id.iv_range;
      ImageView ivRange = (ImageView) o_2.P(id, rootView);
      if (ivRange == null) {
        break missingId;
      }

      id = R.id.iv_restart;
      ImageView ivRestart = (ImageView) o_2.P(id, rootView);
      if (ivRestart == null) {
        break missingId;
      }

      id = R.id.tv_bluetooth;
      TextView tvBluetooth = (TextView) o_2.P(id, rootView);
      if (tvBluetooth == null) {
        break missingId;
      }

      id = R.id.tv_contact_us;
      TextView tvContactUs = (TextView) o_2.P(id, rootView);
      if (tvContactUs == null) {
        break missingId;
      }

      id = R.id.tv_more_help;
      TextView tvMoreHelp = (TextView) o_2.P(id, rootView);
      if (tvMoreHelp == null) {
        break missingId;
      }

      id = R.id.tv_range;
      TextView tvRange = (TextView) o_2.P(id, rootView);
      if (tvRange == null) {
        break missingId;
      }

      id = R.id.tv_restart;
      TextView tvRestart = (TextView) o_2.P(id, rootView);
      if (tvRestart == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView, or a ClassCastException is thrown.
      // tvContactUs becomes contactUsText.
      return new GuideConnectFailedViewStubBinding((ScrollView) rootView, tvContactUs);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
