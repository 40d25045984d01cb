/*
 * Binds the open_document_dialog layout around a ConstraintLayout root, keeping the iv_close
 * ImageView, a RecyclerView and two plain views as fields. bind checks nine ids in a fixed order.
 * A Guideline, a second ImageView and three MaterialTextViews among them must exist but are
 * dropped after the check, and the remaining four go to the constructor.
 */
package com.landarix.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.activity.o_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.landarix.eprinter.R;

/**
 * Holds the views of open_document_dialog.
 */
public final class OpenDocumentDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvDocSourceList;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vImportSteps;

  /**
   * Fields are assigned from the arguments as given, with no lookup or null check of their own.
   */
  public OpenDocumentDialogBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvDocSourceList, @NonNull View vDivider,
      @NonNull View vImportSteps) {
    this.root = root;
    this.ivClose = ivClose;
    this.rvDocSourceList = rvDocSourceList;
    this.vDivider = vDivider;
    this.vImportSteps = vImportSteps;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static OpenDocumentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenDocumentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params while inflating. Attachment is done explicitly below,
    // so attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.open_document_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenDocumentDialogBinding bind(@NonNull View rootView) {
    // Each required child must be present; otherwise the first missing id is reported.
    int id;
    missingId: {
      id = R.id.guideline;
      // guideline is checked first, so a layout lacking it reports guideline even when later views
      // are missing too.
      Guideline guideline = (Guideline) o_2.P(id, rootView);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) o_2.P(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow;
      ImageView ivRightArrow = (ImageView) o_2.P(id, rootView);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.rv_doc_source_list;
      // The RecyclerView is only resolved and stored here; this class attaches no adapter or
      // layout manager to it.
      RecyclerView rvDocSourceList = (RecyclerView) o_2.P(id, rootView);
      if (rvDocSourceList == null) {
        break missingId;
      }

      id = R.id.tv_import_describe;
      MaterialTextView tvImportDescribe = (MaterialTextView) o_2.P(id, rootView);
      if (tvImportDescribe == null) {
        break missingId;
      }

      id = R.id.tv_import_steps;
      MaterialTextView tvImportSteps = (MaterialTextView) o_2.P(id, rootView);
      if (tvImportSteps == null) {
        break missingId;
      }

      id = R.id.tv_import_title;
      MaterialTextView tvImportTitle = (MaterialTextView) o_2.P(id, rootView);
      if (tvImportTitle == null) {
        break missingId;
      }

      id = R.id.v_divider;
      // v_divider and v_import_steps are taken as plain Views, so only their absence, never their
      // type, can end the block.
      View vDivider = o_2.P(id, rootView);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.v_import_steps;
      View vImportSteps = o_2.P(id, rootView);
      if (vImportSteps == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, because it is cast directly rather than looked
      // up.
      return new OpenDocumentDialogBinding((ConstraintLayout) rootView, ivClose, rvDocSourceList,
          vDivider, vImportSteps);
    }
    // Worked case: if everything through tv_import_title resolves but v_divider does not, id holds
    // R.id.v_divider, and the exception message ends in id/v_divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
