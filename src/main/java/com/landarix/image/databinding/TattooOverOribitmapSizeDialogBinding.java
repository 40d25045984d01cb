/*
 * Binds the tattoo_over_oribitmap_size_dialog layout, a ConstraintLayout dialog with content and
 * hint texts, negative and positive texts and two plain views. bind requires all six child ids in
 * order and throws on the first that yields null. The finished binding exposes only the root, so
 * callers reach the children themselves.
 */
package com.landarix.image.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.o_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.landarix.eprinter.R;

import androidx.viewbinding.ViewBinding;

public final class TattooOverOribitmapSizeDialogBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public TattooOverOribitmapSizeDialogBinding(ConstraintLayout rootView,
      View buttonCenterLine, View buttonTopLine) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static TattooOverOribitmapSizeDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TattooOverOribitmapSizeDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tattoo_over_oribitmap_size_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TattooOverOribitmapSizeDialogBinding bind(View rootView) {
    // The first missing child view breaks out to the error below.
    int id;
    missingId: {
      // The four text children must be MaterialTextView instances; a different TextView type
      // throws ClassCastException at the cast.
      id = R.id.tv_content;
      MaterialTextView tvContent = (MaterialTextView) o_2.P(id, rootView);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_hint;
      MaterialTextView tvContentHint = (MaterialTextView) o_2.P(id, rootView);
      if (tvContentHint == null) {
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

      id = R.id.v_button_center_line;
      // The two line children only need to be a View, so no cast applies here, but a null result
      // still ends the chain.
      View vButtonCenterLine = o_2.P(id, rootView);
      if (vButtonCenterLine == null) {
        break missingId;
      }

      id = R.id.v_button_top_line;
      View vButtonTopLine = o_2.P(id, rootView);
      if (vButtonTopLine == null) {
        break missingId;
      }

      return new TattooOverOribitmapSizeDialogBinding((ConstraintLayout) rootView,
          vButtonCenterLine, vButtonTopLine);
    }
    // If tv_content through tv_positive resolve but v_button_top_line does not, id is
    // R.id.v_button_top_line and the message ends with id/v_button_top_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
