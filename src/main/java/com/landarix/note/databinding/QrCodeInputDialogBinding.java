/*
 * Binds the QR code input dialog layout: a ConstraintLayout with a confirm button, a content
 * EditText and an input length label. inflate produces the root, and bind resolves four ids in
 * order, throwing with the name of the first missing one. The root is cast to ConstraintLayout
 * only after all four are found.
 */
package com.landarix.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.activity.o_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.landarix.eprinter.R;

public final class QrCodeInputDialogBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialButton btnConfirm;

  /**
   * Text entry. tvInputLength is a separate label, and nothing in this binding links the two.
   */
  public final EditText etContent;

  public final MaterialTextView tvInputLength;

  public QrCodeInputDialogBinding(ConstraintLayout rootView,
      MaterialButton btnConfirm, EditText etContent,
      MaterialTextView tvInputLength) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etContent = etContent;
    this.tvInputLength = tvInputLength;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static QrCodeInputDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static QrCodeInputDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets the layout root. addView attaches it afterwards,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.qr_code_input_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static QrCodeInputDialogBinding bind(View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // A break skips the return and leaves id at the id that failed.
    missingId: {
      id = R.id.btn_confirm;
      // The cast enforces MaterialButton. Any other class under this id throws ClassCastException
      // rather than the missing-view exception.
      MaterialButton btnConfirm = (MaterialButton) o_2.P(id, rootView);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = (EditText) o_2.P(id, rootView);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.tv_input_length;
      MaterialTextView tvInputLength = (MaterialTextView) o_2.P(id, rootView);
      if (tvInputLength == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = (MaterialTextView) o_2.P(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded.
      return new QrCodeInputDialogBinding((ConstraintLayout) rootView, btnConfirm, etContent,
          tvInputLength);
    }
    // For example, a layout lacking et_content stops with id at R.id.et_content after btn_confirm
    // resolved, and that resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
