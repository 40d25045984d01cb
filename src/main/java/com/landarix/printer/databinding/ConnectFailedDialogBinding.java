/*
 * Binds the connection-failed dialog: a ConstraintLayout root with buttons to change the
 * connection type or restart connecting, a close icon, message and reconfigure-tips texts, a title
 * and a Wi-Fi name text. Both inflate overloads finish in bind. bind checks seven children in
 * order and builds the binding only when all are present, keeping every one except the title as a
 * field.
 */
package com.landarix.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.activity.ActivityUtils;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.landarix.eprinter.R;

public final class ConnectFailedDialogBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final MaterialButton changeConnectTypeButton;

  public final MaterialButton restartConnectButton;

  public final ImageView closeIcon;

  public final MaterialTextView messageText;

  public final MaterialTextView reconfigureTipsText;

  public final MaterialTextView wifiNameText;

  public ConnectFailedDialogBinding(ConstraintLayout root,
      MaterialButton changeConnectTypeButton,
      MaterialButton restartConnectButton, ImageView closeIcon,
      MaterialTextView messageText, MaterialTextView reconfigureTipsText,
      MaterialTextView wifiNameText) {
    this.root = root;
    this.changeConnectTypeButton = changeConnectTypeButton;
    this.restartConnectButton = restartConnectButton;
    this.closeIcon = closeIcon;
    this.messageText = messageText;
    this.reconfigureTipsText = reconfigureTipsText;
    this.wifiNameText = wifiNameText;
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static ConnectFailedDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ConnectFailedDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation is detached, and the view is added only when attachToParent is true. That path
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.connect_failed_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ConnectFailedDialogBinding bind(View rootView) {
    int id;
    // Each step stores its ID before the lookup, so a null result breaks out with the right ID in
    // place. For example, if only tv_wifi_name is missing, six lookups succeed and the exception
    // names tv_wifi_name.
    missingId: {
      id = R.id.btn_chang_connect_type;
      MaterialButton changeConnectTypeButton = (MaterialButton) ActivityUtils.findChildViewById(id, rootView);
      if (changeConnectTypeButton == null) {
        break missingId;
      }

      id = R.id.btn_restart_connect;
      MaterialButton restartConnectButton = (MaterialButton) ActivityUtils.findChildViewById(id, rootView);
      if (restartConnectButton == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeIcon = (ImageView) ActivityUtils.findChildViewById(id, rootView);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.tv_message;
      MaterialTextView messageText = (MaterialTextView) ActivityUtils.findChildViewById(id, rootView);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.tv_reconfigure_tips;
      MaterialTextView reconfigureTipsText = (MaterialTextView) ActivityUtils.findChildViewById(id, rootView);
      if (reconfigureTipsText == null) {
        break missingId;
      }

      // The title is required for bind to succeed but is not kept as a field, so callers read it
      // from the root.
      id = R.id.tv_title;
      MaterialTextView tvTitle = (MaterialTextView) ActivityUtils.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wifi_name;
      MaterialTextView wifiNameText = (MaterialTextView) ActivityUtils.findChildViewById(id, rootView);
      if (wifiNameText == null) {
        break missingId;
      }

      // The arguments must follow the constructor's order. Three of them are MaterialTextView, so
      // a mix-up among them still compiles.
      return new ConnectFailedDialogBinding((ConstraintLayout) rootView, changeConnectTypeButton,
          restartConnectButton, closeIcon, messageText, reconfigureTipsText, wifiNameText);
    }
    // getResourceName runs only after a failed lookup. Its result is appended to the message, so
    // the exception text reads as the fixed prefix followed by the resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
