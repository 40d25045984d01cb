/*
 * Inflates or wraps toast_result, whose root is itself a MaterialTextView, so the binding holds
 * just that view. No children are checked: bind only rejects null and casts.
 */
package com.landarix.basicres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.landarix.eprinter.R;

public final class ToastResultBinding implements ViewBinding {
  public final MaterialTextView rootView;

  public ToastResultBinding(MaterialTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ToastResultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ToastResultBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.toast_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ToastResultBinding bind(View rootView) {
    // Without this check a null root would pass the cast and be stored, so bind never returns a
    // binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails here with ClassCastException.
    return new ToastResultBinding((MaterialTextView) rootView);
  }
}
