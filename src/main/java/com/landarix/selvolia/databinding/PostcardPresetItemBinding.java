/*
 * Wraps the postcard preset item layout, whose root is itself a single ImageView, so rootView and
 * imageView always refer to the same object. inflate builds R.layout.postcard_preset_item and
 * hands the root to bind, which checks only for null and for the ImageView type.
 */
package com.landarix.selvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.landarix.eprinter.R;

import j1.a_2;

public final class PostcardPresetItemBinding implements a_2 {
  public final ImageView rootView;

  public final ImageView imageView;

  public PostcardPresetItemBinding(ImageView rootView, ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  public final View a() {
    return rootView;
  }

  public static PostcardPresetItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PostcardPresetItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.postcard_preset_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PostcardPresetItemBinding bind(View rootView) {
    // A null root fails fast with the message rootView. A root that is not an ImageView fails at
    // the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView imageView = (ImageView) rootView;

    return new PostcardPresetItemBinding(imageView, imageView);
  }
}
