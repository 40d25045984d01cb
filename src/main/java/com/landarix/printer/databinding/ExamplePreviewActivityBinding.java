/*
 * Binds the example preview screen: a print button and a gesture image view are required, and a
 * back button is looked up without being required. bind checks the two required IDs and throws on
 * a missing one. The constructor then looks up btnBack itself, so the back view is optional.
 */
package com.landarix.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.o_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.landarix.basicres.view.widget.GestureImageView;
import com.landarix.eprinter.R;

import j1.a_2;

public final class ExamplePreviewActivityBinding implements a_2 {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton printButton;

  @NonNull
  public final GestureImageView previewImage;

  /**
   * Same object as printButton, assigned in the constructor.
   */
  public final MaterialButton btnConfirm;

  /**
   * Not annotated NonNull: it stays null when the layout has no view with R.id.btn_back.
   */
  public final android.widget.ImageView btnBack;

  public ExamplePreviewActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton printButton, @NonNull GestureImageView previewImage) {
    this.rootView = rootView;
    this.printButton = printButton;
    this.previewImage = previewImage;
    // Must follow the printButton assignment because it reads that field.
    this.btnConfirm = this.printButton;
    // findViewById returns null when the ID is absent, so callers must check btnBack. A view of
    // another type under that ID makes the cast throw ClassCastException.
    this.btnBack = (android.widget.ImageView) rootView.findViewById(R.id.btn_back);
  }

  @Override
  @NonNull
  public final View a() {
    return rootView;
  }

  @NonNull
  public static ExamplePreviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamplePreviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.example_preview_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamplePreviewActivityBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Only these two IDs decide whether bind succeeds or throws.
      id = R.id.btn_print;
      MaterialButton printButton = o_2.P(id, rootView);
      if (printButton == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      GestureImageView previewImage = o_2.P(id, rootView);
      if (previewImage == null) {
        break missingId;
      }

      // Reached only when both views were found; the root must be a ConstraintLayout.
      return new ExamplePreviewActivityBinding((ConstraintLayout) rootView, printButton,
          previewImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
