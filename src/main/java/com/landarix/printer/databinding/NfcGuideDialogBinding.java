/*
 * Gives typed access to the nfc_guide_dialog layout. inflate passes the inflated root to bind.
 * bind requires guide_anim_view, ic_close, nfc_dialog_message, nfc_dialog_title and tv_i_know in
 * that order and throws a NullPointerException naming the first one for which o_2.P returns null.
 * It keeps the root, the close icon and the tv_i_know text, and btnConfirm is a second name for
 * that text.
 */
package com.landarix.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.o_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.landarix.eprinter.R;

import j1.a_2;

public final class NfcGuideDialogBinding implements a_2 {
  public final ConstraintLayout rootView;

  public final ImageView icClose;

  public final TextView tvIKnow;

  /**
   * Typed TextView and the same object as tvIKnow, so a click listener set through either name
   * attaches to that one view.
   */
  public final TextView btnConfirm;

  /**
   * Takes the root last, unlike the other bindings, so a direct caller must pass icClose, tvIKnow
   * and then rootView; bind passes them in this order.
   */
  public NfcGuideDialogBinding(ImageView icClose, TextView tvIKnow,
      ConstraintLayout rootView) {
    this.rootView = rootView;
    this.icClose = icClose;
    this.tvIKnow = tvIKnow;
    // Copies tvIKnow after it is set, so btnConfirm and tvIKnow share one view.
    this.btnConfirm = this.tvIKnow;
  }

  // Root view of the inflated layout.
  @Override
  public final View a() {
    return rootView;
  }

  public static NfcGuideDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NfcGuideDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added to parent only on request; parent must then be non-null.
    View root = inflater.inflate(R.layout.nfc_guide_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if ic_close is missing, guide_anim_view passes, id becomes R.id.ic_close at the
   * break, and the message names ic_close; the two message views and tv_i_know are not checked.
   */
  public static NfcGuideDialogBinding bind(View rootView) {
    // Looks up each required child; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.guide_anim_view;
      // The view under guide_anim_view must be a LottieAnimationView and must be present, although
      // no field holds it.
      LottieAnimationView guideAnimView = (LottieAnimationView) o_2.P(id, rootView);
      if (guideAnimView == null) {
        break missingId;
      }

      id = R.id.ic_close;
      ImageView icClose = (ImageView) o_2.P(id, rootView);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.nfc_dialog_message;
      TextView nfcDialogMessage = (TextView) o_2.P(id, rootView);
      if (nfcDialogMessage == null) {
        break missingId;
      }

      id = R.id.nfc_dialog_title;
      TextView nfcDialogTitle = (TextView) o_2.P(id, rootView);
      if (nfcDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_i_know;
      TextView tvIKnow = (TextView) o_2.P(id, rootView);
      if (tvIKnow == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens here, after all five checks have passed.
      return new NfcGuideDialogBinding(icClose, tvIKnow, (ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
