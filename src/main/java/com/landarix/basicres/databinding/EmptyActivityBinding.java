/*
 * Inflates empty_activity and wraps its root as a plain View, so unlike the other bindings here
 * bind performs no cast and accepts any non-null root.
 */
package com.landarix.basicres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.landarix.eprinter.R;

import androidx.viewbinding.ViewBinding;

public final class EmptyActivityBinding implements ViewBinding {
  public final View rootView;

  public EmptyActivityBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static EmptyActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static EmptyActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only when attachToParent is true, which then requires parent to
    // be non-null.
    View root = inflater.inflate(R.layout.empty_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EmptyActivityBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EmptyActivityBinding(rootView);
  }
}
