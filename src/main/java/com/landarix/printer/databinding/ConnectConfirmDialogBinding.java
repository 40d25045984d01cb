/*
 * Binds a confirm-before-connecting dialog with a RelativeLayout root. bind requires five
 * children: cancel and confirm texts, a message text, a title and a divider. Of these, only the
 * cancel and confirm texts become fields.
 */
package com.landarix.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.activity.ActivityUtils;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.landarix.eprinter.R;

public final class ConnectConfirmDialogBinding implements ViewBinding {
  public final RelativeLayout root;

  public final MaterialTextView cancelText;

  public final MaterialTextView confirmText;

  /**
   * The constructor's parameter list includes the divider, so bind's call must supply it after
   * confirmText.
   */
  public ConnectConfirmDialogBinding(RelativeLayout root,
      MaterialTextView cancelText, MaterialTextView confirmText,
      View line) {
    this.root = root;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static ConnectConfirmDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ConnectConfirmDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.connect_confirm_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // attachToParent true adds the root to parent after inflation, and parent must be non-null in
    // that case.
    return bind(root);
  }

  public static ConnectConfirmDialogBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tv_cancel;
      MaterialTextView cancelText = (MaterialTextView) ActivityUtils.findChildViewById(id, rootView);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      MaterialTextView confirmText = (MaterialTextView) ActivityUtils.findChildViewById(id, rootView);
      if (confirmText == null) {
        break missingId;
      }

      // The message and title texts are required but held only in locals. Their content is reached
      // through the root rather than the binding.
      id = R.id.tv_msg;
      MaterialTextView tvMsg = (MaterialTextView) ActivityUtils.findChildViewById(id, rootView);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = (MaterialTextView) ActivityUtils.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // The divider is the last lookup, so it is reported only when every earlier view was found.
      id = R.id.v_line;
      View line = ActivityUtils.findChildViewById(id, rootView);
      if (line == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if rootView is not a RelativeLayout.
      return new ConnectConfirmDialogBinding((RelativeLayout) rootView, cancelText, confirmText,
          line);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
