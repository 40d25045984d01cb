/*
 * Inflates default_page_network_loss and exposes only its ConstraintLayout root, with no required
 * children; the explicit null check and the cast in bind are its only validation.
 */
package com.landarix.basicres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.landarix.eprinter.R;

import androidx.viewbinding.ViewBinding;

public final class DefaultPageNetworkLossBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public DefaultPageNetworkLossBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static DefaultPageNetworkLossBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DefaultPageNetworkLossBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; addView below does the attaching, so a true flag with a
    // null parent throws.
    View root = inflater.inflate(R.layout.default_page_network_loss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DefaultPageNetworkLossBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a ConstraintLayout.
    return new DefaultPageNetworkLossBinding((ConstraintLayout) rootView);
  }
}
