/*
 * Binds the memo guide dialog layout, a LinearLayout root holding one required MaterialButton for
 * confirming. The inflate overloads pass the new root to bind, which fails with a
 * NullPointerException naming btn_confirm when it is absent. On success the binding exposes that
 * button and the root through final fields.
 */
package com.landarix.selvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.activity.ActivityUtils;

import com.google.android.material.button.MaterialButton;
import com.landarix.eprinter.R;

import androidx.viewbinding.ViewBinding;

public final class PMemoGuideDialogBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final MaterialButton btnConfirm;

  public PMemoGuideDialogBinding(LinearLayout rootView,
      MaterialButton btnConfirm) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static PMemoGuideDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PMemoGuideDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; the root joins it only through the
    // addView below when attachToParent is true.
    View root = inflater.inflate(R.layout.p_memo_guide_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PMemoGuideDialogBinding bind(View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      MaterialButton btnConfirm = (MaterialButton) ActivityUtils.findChildViewById(id, rootView);
      if (btnConfirm == null) {
        break missingId;
      }

      // The casts require a LinearLayout root and a MaterialButton under btn_confirm; either
      // mismatch throws ClassCastException.
      return new PMemoGuideDialogBinding((LinearLayout) rootView, btnConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
