/*
 * Inflates image_page_viewing_item, whose root is itself a PageGestureImageView, and wraps it.
 * bind performs no id lookups; it casts the root once and stores the same object as both rootView
 * and imageView.
 */
package com.landarix.basicres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.landarix.basicres.view.widget.PageGestureImageView;
import com.landarix.eprinter.R;

import androidx.viewbinding.ViewBinding;

public final class ImagePageViewingItemBinding implements ViewBinding {
  public final PageGestureImageView rootView;

  /**
   * Always the same instance as rootView when built by bind, since bind passes the one cast view
   * for both.
   */
  public final PageGestureImageView imageView;

  public ImagePageViewingItemBinding(PageGestureImageView rootView,
      PageGestureImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ImagePageViewingItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ImagePageViewingItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_page_viewing_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ImagePageViewingItemBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type throws ClassCastException here, before construction.
    PageGestureImageView iv = (PageGestureImageView) rootView;

    return new ImagePageViewingItemBinding((PageGestureImageView) rootView, iv);
  }
}
