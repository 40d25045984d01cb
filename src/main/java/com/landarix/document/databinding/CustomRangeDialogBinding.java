/*
 * Binds the views of a dialog with a start wheel, an end wheel, and cancel and confirm buttons, so
 * callers can read a range without looking views up. Callers get an instance from inflate, which
 * builds the layout and passes its root to bind, or from bind on an existing root. bind looks up
 * the content area, both wheels and both buttons in turn, and raises an exception naming the first
 * one absent.
 */
package com.landarix.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.button.MaterialButton;
import com.landarix.basicres.view.widget.wheel.WheelView;
import com.landarix.eprinter.R;
import androidx.viewbinding.ViewBinding;

/** Holds the views of R.layout.custom_range_dialog. */
public final class CustomRangeDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final WheelView wheelStart;

  /**
   * Alias: holds the same WheelView as wheelStart.
   */
  @NonNull
  public final WheelView wvStart;

  @NonNull
  public final WheelView wheelEnd;

  /**
   * Alias: holds the same WheelView as wheelEnd.
   */
  @NonNull
  public final WheelView wvEnd;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnConfirm;

  private CustomRangeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout content,
      @NonNull WheelView wheelStart,
      @NonNull WheelView wheelEnd,
      @NonNull MaterialButton btnCancel,
      @NonNull MaterialButton btnConfirm) {
    this.rootView = rootView;
    this.content = content;
    this.wheelStart = wheelStart;
    this.wvStart = wheelStart;
    this.wheelEnd = wheelEnd;
    this.wvEnd = wheelEnd;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomRangeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomRangeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater only creates the view; addView attaches it when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_range_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomRangeDialogBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to that view. If wv_end is absent, the lookup
    // stops at R.id.wv_end, the two buttons are never searched, and the message names wv_end.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout content = (ConstraintLayout) rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }
      id = R.id.wv_start;
      WheelView wheelStart = (WheelView) rootView.findViewById(id);
      if (wheelStart == null) {
        break missingId;
      }
      id = R.id.wv_end;
      WheelView wheelEnd = (WheelView) rootView.findViewById(id);
      if (wheelEnd == null) {
        break missingId;
      }
      id = R.id.btn_cancel;
      MaterialButton btnCancel = (MaterialButton) rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }
      id = R.id.btn_confirm;
      MaterialButton btnConfirm = (MaterialButton) rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      // The root must be a LinearLayout; content is a separate ConstraintLayout found by
      // cl_content.
      return new CustomRangeDialogBinding((LinearLayout) rootView,
          content,
          wheelStart,
          wheelEnd,
          btnCancel,
          btnConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
