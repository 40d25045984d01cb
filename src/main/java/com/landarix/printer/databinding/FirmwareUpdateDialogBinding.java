/*
 * Binds the firmware update dialog layout: title, content, positive and negative texts, and two
 * divider lines. inflate builds the view tree and passes its root to bind, which requires all six
 * children, in order, before calling the constructor. The negative and positive texts are also
 * exposed under button names that point to the same instances.
 */
package com.landarix.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.o_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.landarix.eprinter.R;

import j1.a_2;

public final class FirmwareUpdateDialogBinding implements a_2 {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView contentText;

  @NonNull
  public final MaterialTextView negativeText;

  @NonNull
  public final MaterialTextView positiveText;

  @NonNull
  public final MaterialTextView titleText;

  /**
   * Divider found under R.id.v_button_center_line.
   */
  @NonNull
  public final View buttonCenterLine;

  /**
   * Divider found under R.id.v_button_top_line.
   */
  @NonNull
  public final View buttonTopLine;

  // Aliases for the names some callers use for these views.
  public final MaterialTextView negativeButton;
  public final MaterialTextView positiveButton;

  public FirmwareUpdateDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView contentText, @NonNull MaterialTextView negativeText,
      @NonNull MaterialTextView positiveText, @NonNull MaterialTextView titleText,
      @NonNull View buttonCenterLine, @NonNull View buttonTopLine) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.negativeText = negativeText;
    this.positiveText = positiveText;
    this.titleText = titleText;
    this.buttonCenterLine = buttonCenterLine;
    this.buttonTopLine = buttonTopLine;
    // The aliases share the text view instances, so a click listener set through negativeButton is
    // set on negativeText. Both assignments read fields set above and must stay after them.
    this.negativeButton = this.negativeText;
    this.positiveButton = this.positiveText;
  }

  @Override
  @NonNull
  public final View a() {
    // Returns the ConstraintLayout root given to the constructor.
    return rootView;
  }

  @NonNull
  public static FirmwareUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirmwareUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout parameters; attaching is done below, and only when
    // requested.
    View root = inflater.inflate(R.layout.firmware_update_dialog, parent, false);
    // attachToParent set to true with a null parent throws, since addView is called directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirmwareUpdateDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups run in this fixed order, so with several views missing, the error names the
      // earliest one: tv_content before tv_negative, and so on.
      id = R.id.tv_content;
      MaterialTextView contentText = o_2.P(id, rootView);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_negative;
      MaterialTextView negativeText = o_2.P(id, rootView);
      if (negativeText == null) {
        break missingId;
      }

      id = R.id.tv_positive;
      MaterialTextView positiveText = o_2.P(id, rootView);
      if (positiveText == null) {
        break missingId;
      }

      // R.id.tv_title is also used by other dialog layouts; bind searches only under rootView, so
      // it finds this layout's title.
      id = R.id.tv_title;
      MaterialTextView titleText = o_2.P(id, rootView);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.v_button_center_line;
      View buttonCenterLine = o_2.P(id, rootView);
      if (buttonCenterLine == null) {
        break missingId;
      }

      id = R.id.v_button_top_line;
      View buttonTopLine = o_2.P(id, rootView);
      if (buttonTopLine == null) {
        break missingId;
      }

      // All six views are non-null here, and the cast requires a ConstraintLayout root.
      return new FirmwareUpdateDialogBinding((ConstraintLayout) rootView, contentText, negativeText,
          positiveText, titleText, buttonCenterLine, buttonTopLine);
    }
    // id still holds the ID of the failed step, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
