/*
 * Inflates quit_confirm_dialog and binds its RelativeLayout root. bind requires tv_cancel,
 * tv_confirm, tv_title, v_button_center_line and v_button_top_line in that order and throws
 * NullPointerException naming the first absent one. The binding's only field is the root
 * RelativeLayout.
 */
package com.landarix.basicres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.activity.o_2;

import com.google.android.material.textview.MaterialTextView;
import com.landarix.eprinter.R;

import androidx.viewbinding.ViewBinding;

public final class QuitConfirmDialogBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public QuitConfirmDialogBinding(RelativeLayout rootView,
      View vButtonCenterLine, View vButtonTopLine) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static QuitConfirmDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static QuitConfirmDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the RelativeLayout root itself; when attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.quit_confirm_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static QuitConfirmDialogBinding bind(View rootView) {
    // Any missing required child breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.tv_cancel;
      MaterialTextView tvCancel = o_2.P(id, rootView);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      MaterialTextView tvConfirm = o_2.P(id, rootView);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = o_2.P(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // The divider ids are checked as plain View, so any view type carrying these ids satisfies
      // the check.
      id = R.id.v_button_center_line;
      View vButtonCenterLine = o_2.P(id, rootView);
      if (vButtonCenterLine == null) {
        break missingId;
      }

      id = R.id.v_button_top_line;
      View vButtonTopLine = o_2.P(id, rootView);
      if (vButtonTopLine == null) {
        break missingId;
      }

      return new QuitConfirmDialogBinding((RelativeLayout) rootView, vButtonCenterLine,
          vButtonTopLine);
    }
    // If, say, the three text views resolve but v_button_center_line does not, id holds that id
    // and the message names it; v_button_top_line is then never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
