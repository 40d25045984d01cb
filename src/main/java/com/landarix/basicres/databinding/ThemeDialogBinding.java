/*
 * Inflates or wraps the theme_dialog layout and exposes its root ConstraintLayout, four text views
 * and two line views as final fields. inflate always passes the new root to bind. bind checks six
 * IDs in a fixed order and either builds the binding from all of them or throws for the first one
 * that comes back null.
 */
package com.landarix.basicres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.o_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.landarix.eprinter.R;

public final class ThemeDialogBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialTextView tvContent;

  public final MaterialTextView tvNegative;

  public final MaterialTextView tvPositive;

  public final MaterialTextView tvTitle;

  public final View vButtonCenterLine;

  public final View vButtonTopLine;

  public ThemeDialogBinding(ConstraintLayout rootView,
      MaterialTextView tvContent, MaterialTextView tvNegative,
      MaterialTextView tvPositive, MaterialTextView tvTitle,
      View vButtonCenterLine, View vButtonTopLine) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
    this.tvTitle = tvTitle;
    this.vButtonCenterLine = vButtonCenterLine;
    this.vButtonTopLine = vButtonTopLine;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ThemeDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ThemeDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is left to the step below so bind runs
    // on the same root in both cases; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.theme_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ThemeDialogBinding bind(View rootView) {
    // A missing required child view breaks out and reports its ID.
    int id;
    // Checks run content, negative, positive, title, center line, then top line. This order
    // decides which ID a failure reports when several are absent: with both tv_title and
    // v_button_top_line missing, the message names tv_title.
    missingId: {
      id = R.id.tv_content;
      MaterialTextView tvContent = (MaterialTextView) o_2.P(id, rootView);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_negative;
      MaterialTextView tvNegative = (MaterialTextView) o_2.P(id, rootView);
      if (tvNegative == null) {
        break missingId;
      }

      id = R.id.tv_positive;
      MaterialTextView tvPositive = (MaterialTextView) o_2.P(id, rootView);
      if (tvPositive == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = (MaterialTextView) o_2.P(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_button_center_line;
      // The two line views are kept as plain View, so no cast can fail for them; only a null
      // result breaks out.
      View vButtonCenterLine = o_2.P(id, rootView);
      if (vButtonCenterLine == null) {
        break missingId;
      }

      id = R.id.v_button_top_line;
      View vButtonTopLine = o_2.P(id, rootView);
      if (vButtonTopLine == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ThemeDialogBinding((ConstraintLayout) rootView, tvContent, tvNegative, tvPositive,
          tvTitle, vButtonCenterLine, vButtonTopLine);
    }
    // id still holds the last ID assigned before the break, and getResourceName turns it into a
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
