/*
 * Holds the root of the edit_guide layout and creates it either by inflating that layout or by
 * wrapping an existing view. Both inflate overloads end in bind. bind checks five ids in a fixed
 * order against the root and throws on the first one that yields null, so a binding is built only
 * for a view tree where every id passed the check. Only the ConstraintLayout root is kept
 * afterwards.
 */
package com.landarix.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.activity.o_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.landarix.eprinter.R;

public final class EditGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public EditGuideBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static EditGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the view comes back detached, with no layout params taken from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent is used here only to build
    // layout params for the root. Any requested attach happens on the next lines, so bind gets the
    // same root either way.
    View root = inflater.inflate(R.layout.edit_guide, parent, false);
    // With attachToParent true the parent must be non-null, or addView is called on null and
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditGuideBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends every failed check to the same error path. id always holds the last
    // id tried, so the exception names the first view that failed.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = (Barrier) o_2.P(id, rootView);
      // A null result ends the checks at once, and later ids are not tried.
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      MaterialButton btnConfirm = (MaterialButton) o_2.P(id, rootView);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow;
      ImageView ivRightArrow = (ImageView) o_2.P(id, rootView);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.tv_content;
      MaterialTextView tvContent = (MaterialTextView) o_2.P(id, rootView);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = (MaterialTextView) o_2.P(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException. The views
      // checked above are not stored in the binding.
      return new EditGuideBinding((ConstraintLayout) rootView);
    }
    // Example: if btn_confirm fails, id still equals R.id.btn_confirm, so the message is the fixed
    // prefix followed by a name of the form package:id/btn_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
