/*
 * Inflates default_page_empty_search and wraps its root, with no child views checked or exposed;
 * the binding holds only the root ConstraintLayout.
 */
package com.landarix.basicres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.landarix.eprinter.R;

import androidx.viewbinding.ViewBinding;

public final class DefaultPageEmptySearchBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public DefaultPageEmptySearchBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static DefaultPageEmptySearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DefaultPageEmptySearchBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.default_page_empty_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DefaultPageEmptySearchBinding bind(View rootView) {
    // With no children to look up, this explicit null test is the only check, and it reports the
    // parameter name rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException.
    return new DefaultPageEmptySearchBinding((ConstraintLayout) rootView);
  }
}
