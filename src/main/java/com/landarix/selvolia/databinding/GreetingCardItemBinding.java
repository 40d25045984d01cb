/*
 * Binds a greeting card list item whose layout holds a single required ShapeableImageView
 * thumbnail under a ConstraintLayout root. The inflate overloads create the layout and pass it to
 * bind. bind fails with a NullPointerException naming iv_thumb when that view is absent, and
 * otherwise returns a binding whose root and thumbnail are fixed for its lifetime.
 */
package com.landarix.selvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ActivityUtils;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.landarix.eprinter.R;

import androidx.viewbinding.ViewBinding;

public final class GreetingCardItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ShapeableImageView ivThumb;

  public GreetingCardItemBinding(ConstraintLayout rootView,
      ShapeableImageView ivThumb) {
    this.rootView = rootView;
    this.ivThumb = ivThumb;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static GreetingCardItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GreetingCardItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params; adding to it happens solely when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.greeting_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GreetingCardItemBinding bind(View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.iv_thumb;
      ShapeableImageView ivThumb = (ShapeableImageView) ActivityUtils.findChildViewById(id, rootView);
      if (ivThumb == null) {
        break missingId;
      }

      // Both casts depend on the layout's declared types: a root other than ConstraintLayout or an
      // iv_thumb that is not a ShapeableImageView throws ClassCastException.
      return new GreetingCardItemBinding((ConstraintLayout) rootView, ivThumb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
