/*
 * Binds a custom postcard list item whose FrameLayout root must contain a MaterialTextView under
 * tv_custom. The inflate overloads pass the root to bind, which checks for that child and throws a
 * NullPointerException naming it when absent. The returned binding stores only the root.
 */
package com.landarix.selvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.ActivityUtils;

import com.google.android.material.textview.MaterialTextView;
import com.landarix.eprinter.R;

import androidx.viewbinding.ViewBinding;

public final class PostcardCustomItemBinding implements ViewBinding {
  public final FrameLayout rootView;

  public PostcardCustomItemBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static PostcardCustomItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PostcardCustomItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.postcard_custom_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PostcardCustomItemBinding bind(View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      // tv_custom is required for bind to succeed, yet the binding offers no field for it after
      // this check.
      id = R.id.tv_custom;
      MaterialTextView tvCustom = (MaterialTextView) ActivityUtils.findChildViewById(id, rootView);
      if (tvCustom == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a different top-level type throws ClassCastException.
      return new PostcardCustomItemBinding((FrameLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
