/*
 * Binds the screen shown when configuration completes. It has a ConstraintLayout root with
 * print-sample and go-to-main buttons, a printer preview image, and message, model and
 * remote-print texts. bind requires nine child views, but only six of them plus the root become
 * fields. The success image, toolbar and title are checked for presence and then not kept.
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
import com.landarix.basicres.view.widget.toolbar.ThemeToolbar;
import com.landarix.eprinter.R;

public final class ConfigureCompleteActivityBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final MaterialButton printSampleButton;

  public final MaterialButton toMainButton;

  public final ImageView printerPreviewIcon;

  public final MaterialTextView messageText;

  public final MaterialTextView printerModelText;

  public final MaterialTextView remotePrintEntranceText;

  public ConfigureCompleteActivityBinding(ConstraintLayout root,
      MaterialButton printSampleButton, MaterialButton toMainButton,
      ImageView printerPreviewIcon, MaterialTextView messageText,
      MaterialTextView printerModelText,
      MaterialTextView remotePrintEntranceText) {
    this.root = root;
    this.printSampleButton = printSampleButton;
    this.toMainButton = toMainButton;
    this.printerPreviewIcon = printerPreviewIcon;
    this.messageText = messageText;
    this.printerModelText = printerModelText;
    this.remotePrintEntranceText = remotePrintEntranceText;
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static ConfigureCompleteActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ConfigureCompleteActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by hand only when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.configure_complete_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ConfigureCompleteActivityBinding bind(View rootView) {
    int id;
    // The first failed lookup breaks to the throw with id set to that view's ID. With a layout
    // missing tv_title only, all eight earlier lookups succeed and the message names tv_title.
    missingId: {
      id = R.id.btn_print_sample;
      MaterialButton printSampleButton = (MaterialButton) ActivityUtils.findChildViewById(id, rootView);
      if (printSampleButton == null) {
        break missingId;
      }

      id = R.id.btn_to_main;
      MaterialButton toMainButton = (MaterialButton) ActivityUtils.findChildViewById(id, rootView);
      if (toMainButton == null) {
        break missingId;
      }

      id = R.id.iv_printer_preview;
      ImageView printerPreviewIcon = (ImageView) ActivityUtils.findChildViewById(id, rootView);
      if (printerPreviewIcon == null) {
        break missingId;
      }

      // This view is found only to confirm that it exists. The local goes out of scope when bind
      // returns, so callers reach this image through the root, not through the binding.
      id = R.id.iv_success;
      ImageView ivSuccess = (ImageView) ActivityUtils.findChildViewById(id, rootView);
      if (ivSuccess == null) {
        break missingId;
      }

      // The toolbar is required here but, unlike in the guide binding, has no field.
      id = R.id.toolbar;
      ThemeToolbar toolbar = (ThemeToolbar) ActivityUtils.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_message;
      MaterialTextView messageText = (MaterialTextView) ActivityUtils.findChildViewById(id, rootView);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.tv_printer_model;
      MaterialTextView printerModelText = (MaterialTextView) ActivityUtils.findChildViewById(id, rootView);
      if (printerModelText == null) {
        break missingId;
      }

      id = R.id.tv_remote_print_entrance;
      MaterialTextView remotePrintEntranceText = (MaterialTextView) ActivityUtils.findChildViewById(id, rootView);
      if (remotePrintEntranceText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = (MaterialTextView) ActivityUtils.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout, and the argument order must match the
      // constructor's parameter list.
      return new ConfigureCompleteActivityBinding((ConstraintLayout) rootView, printSampleButton,
          toMainButton, printerPreviewIcon, messageText, printerModelText, remotePrintEntranceText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
