/*
 * Gives typed access to the views of the launch_guide_print_text_dialog layout. inflate passes the
 * inflated root to bind. bind requires btn_print, et_print_text and tv_input_length in that order
 * and throws at the first one for which o_2.P returns null. The constructor then stores the three
 * views and four alias fields that point to those same objects.
 */
package com.landarix.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.o_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.landarix.eprinter.R;

import j1.a_2;

public final class LaunchGuidePrintTextDialogBinding implements a_2 {
  /**
   * Set from the inflated root, which bind casts to ConstraintLayout only after all three child
   * checks pass.
   */
  public final ConstraintLayout rootView;

  public final MaterialButton btnPrint;

  public final EditText etPrintText;

  public final TextView tvInputLength;

  // Aliases for the names some callers use for these views.
  public final MaterialButton btnConfirm;
  /**
   * etContent and etText both refer to the EditText held in etPrintText, so reading text through
   * any of the three names gives the same string.
   */
  public final EditText etContent;
  /**
   * tvCount is the same TextView as tvInputLength.
   */
  public final TextView tvCount;

  public final EditText etText;

  public LaunchGuidePrintTextDialogBinding(ConstraintLayout rootView,
      MaterialButton btnPrint, EditText etPrintText,
      TextView tvInputLength) {
    this.rootView = rootView;
    this.btnPrint = btnPrint;
    this.etPrintText = etPrintText;
    this.tvInputLength = tvInputLength;
    // Aliases come after their sources because they copy fields that are already set; btnConfirm
    // becomes the btnPrint button.
    this.btnConfirm = this.btnPrint;
    this.etContent = this.etPrintText;
    this.tvCount = this.tvInputLength;
    this.etText = this.etPrintText;
  }

  // Root view of the inflated layout.
  @Override
  public final View a() {
    return rootView;
  }

  public static LaunchGuidePrintTextDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LaunchGuidePrintTextDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent below only when attachToParent is true; in
    // that case parent must be non-null.
    View root = inflater.inflate(R.layout.launch_guide_print_text_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if et_print_text is missing, btn_print passes and id becomes R.id.et_print_text. The
   * null check breaks out, tv_input_length is never checked, and the message names et_print_text.
   */
  public static LaunchGuidePrintTextDialogBinding bind(View rootView) {
    // Looks up each required child; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_print;
      MaterialButton btnPrint = (MaterialButton) o_2.P(id, rootView);
      if (btnPrint == null) {
        break missingId;
      }

      id = R.id.et_print_text;
      EditText etPrintText = (EditText) o_2.P(id, rootView);
      if (etPrintText == null) {
        break missingId;
      }

      id = R.id.tv_input_length;
      TextView tvInputLength = (TextView) o_2.P(id, rootView);
      if (tvInputLength == null) {
        break missingId;
      }

      return new LaunchGuidePrintTextDialogBinding((ConstraintLayout) rootView, btnPrint,
          etPrintText, tvInputLength);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
