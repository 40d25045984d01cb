/*
 * Wraps the guide_search_failed_view_stub layout, whose root is a ScrollView, and keeps only the
 * root and the contact-us text as fields. Both inflate overloads build the layout and hand its
 * root to bind. bind checks fourteen child ids in a fixed order: four barriers, four images, then
 * six texts. It returns a binding only when every lookup is non-null, and otherwise throws a
 * NullPointerException naming the first id whose lookup was null.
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

public final class GuideSearchFailedViewStubBinding implements a_2 {
  /**
   * Root of the inflated layout. It is also what a() returns.
   */
  public final ScrollView rootView;

  public final TextView contactUsText;

  public GuideSearchFailedViewStubBinding(ScrollView rootView,
      TextView contactUsText) {
    this.rootView = rootView;
    this.contactUsText = contactUsText;
  }

  @Override
  public final View a() {
    return rootView;
  }

  public static GuideSearchFailedViewStubBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GuideSearchFailedViewStubBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params to the inflater, but the view is added only by the addView
    // call below. A true flag therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.guide_search_failed_view_stub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GuideSearchFailedViewStubBinding bind(View rootView) {
    // Every required child view is looked up in turn; the first missing one is reported.
    int id;
    // On a null result the break skips the return and leaves id set to the failing id. For
    // example, if barrier_phone and barrier_power pass and barrier_range is null, the remaining
    // eleven checks are skipped and the message ends with id/barrier_range.
    missingId: {
      id = R.id.barrier_phone;
      Barrier barrierPhone = (Barrier) o_2.P(id, rootView);
      if (barrierPhone == null) {
        break missingId;
      }

      id = R.id.barrier_power;
      Barrier barrierPower = (Barrier) o_2.P(id, rootView);
      if (barrierPower == null) {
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

      id = R.id.iv_phone;
      ImageView ivPhone = (ImageView) o_2.P(id, rootView);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.iv_power;
      ImageView ivPower = (ImageView) o_2.P(id, rootView);
      if (ivPower == null) {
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

      id = R.id.tv_phone;
      TextView tvPhone = (TextView) o_2.P(id, rootView);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_power;
      TextView tvPower = (TextView) o_2.P(id, rootView);
      if (tvPower == null) {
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

      // The root must be a ScrollView or the cast throws a ClassCastException. tvContactUs is
      // stored as contactUsText.
      return new GuideSearchFailedViewStubBinding((ScrollView) rootView, tvContactUs);
    }
    // getResourceName gives the package:type/entry name of the failing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
