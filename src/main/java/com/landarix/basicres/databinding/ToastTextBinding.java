/*
 * Inflates or wraps toast_text, whose root is a plain TextView, and stores that view as the
 * binding's only field. bind rejects a null root and otherwise casts it directly.
 */
package com.landarix.basicres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.landarix.eprinter.R;

public final class ToastTextBinding implements ViewBinding {
  public final TextView rootView;

  public ToastTextBinding(TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ToastTextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ToastTextBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachToParent true adds the root below and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.toast_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ToastTextBinding bind(View rootView) {
    // A null root is refused here because the cast below would accept null and store it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a TextView or a subclass of it, or this cast throws ClassCastException.
    return new ToastTextBinding((TextView) rootView);
  }
}
