/*
 * Inflates default_page_empty_data and binds it, with inflate delegating to bind. bind requires a
 * tv_msg child and throws NullPointerException naming that id if it is absent; the text view
 * itself is not kept, so the binding exposes just the root ConstraintLayout.
 */
package com.landarix.basicres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.o_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.landarix.eprinter.R;

import androidx.viewbinding.ViewBinding;

public final class DefaultPageEmptyDataBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public DefaultPageEmptyDataBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static DefaultPageEmptyDataBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DefaultPageEmptyDataBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens next and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.default_page_empty_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DefaultPageEmptyDataBinding bind(View rootView) {
    // Any missing required child breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.tv_msg;
      MaterialTextView tvMsg = o_2.P(id, rootView);
      if (tvMsg == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a ConstraintLayout.
      return new DefaultPageEmptyDataBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
