/*
 * Inflates or wraps theme_hint_popup, whose RelativeLayout root is the binding's only field. bind
 * requires iv_tail and tv_hint to yield non-null views, checked in that order. It throws naming
 * the first that does not, and builds the binding only after both checks pass.
 */
package com.landarix.basicres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.activity.o_2;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.landarix.eprinter.R;

public final class ThemeHintPopupBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public ThemeHintPopupBinding(RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ThemeHintPopupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ThemeHintPopupBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is attached below, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.theme_hint_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ThemeHintPopupBinding bind(View rootView) {
    // A missing required child view breaks out and reports its ID.
    int id;
    missingId: {
      id = R.id.iv_tail;
      ImageView ivTail = (ImageView) o_2.P(id, rootView);
      if (ivTail == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      // Reached only when iv_tail was found, so if both are absent the error names iv_tail.
      MaterialTextView tvHint = (MaterialTextView) o_2.P(id, rootView);
      if (tvHint == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new ThemeHintPopupBinding((RelativeLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
