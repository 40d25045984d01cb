/*
 * Inflates default_page_loading and wraps its FrameLayout root; no child ids are checked, so bind
 * succeeds for any non-null FrameLayout.
 */
package com.landarix.basicres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.landarix.eprinter.R;

import androidx.viewbinding.ViewBinding;

public final class DefaultPageLoadingBinding implements ViewBinding {
  public final FrameLayout rootView;

  public DefaultPageLoadingBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static DefaultPageLoadingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DefaultPageLoadingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true the root is added to parent afterwards, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.default_page_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DefaultPageLoadingBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    return new DefaultPageLoadingBinding((FrameLayout) rootView);
  }
}
