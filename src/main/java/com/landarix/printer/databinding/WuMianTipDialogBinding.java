/*
 * Wraps the wu_mian_tip_dialog layout, a ConstraintLayout root, and exposes only its root and
 * confirm button. inflate passes the inflated root to bind. bind checks five ids in order: the
 * button plus four views that no field keeps. It builds the binding only when all five are
 * non-null. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.landarix.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.activity.o_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.landarix.eprinter.R;

public final class WuMianTipDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnConfirm;

  public WuMianTipDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnConfirm) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static WuMianTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WuMianTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added to parent only when attachToParent is true; attaching needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.wu_mian_tip_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WuMianTipDialogBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current check so the exception can name it.
    missingId: {
      id = R.id.btn_confirm;
      MaterialButton btnConfirm = (MaterialButton) o_2.P(R.id.btn_confirm, rootView);
      if (btnConfirm == null) {
        break missingId;
      }

      // iv_bg, tv_content, tv_last_connect_bluetooth and tv_title must all resolve, even though no
      // field holds them; any null fails the bind.
      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) o_2.P(R.id.iv_bg, rootView);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv_content;
      MaterialTextView tvContent = (MaterialTextView) o_2.P(R.id.tv_content, rootView);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_last_connect_bluetooth;
      MaterialTextView tvLastConnectBluetooth = (MaterialTextView) o_2.P(R.id.tv_last_connect_bluetooth, rootView);
      if (tvLastConnectBluetooth == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = (MaterialTextView) o_2.P(R.id.tv_title, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all five checks pass.
      return new WuMianTipDialogBinding((ConstraintLayout) rootView, btnConfirm);
    }
    // For example, a null result for tv_last_connect_bluetooth gives a message ending with that
    // id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
