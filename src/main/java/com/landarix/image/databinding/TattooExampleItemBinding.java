/*
 * Wraps one tattoo example list item: a RelativeLayout root with a single ImageView, exposed as
 * tattooImage. Both inflate overloads end in bind, which checks for the image before building the
 * binding.
 */
package com.landarix.image.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.activity.o_2;

import com.landarix.eprinter.R;

import androidx.viewbinding.ViewBinding;

public final class TattooExampleItemBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final ImageView tattooImage;

  public TattooExampleItemBinding(RelativeLayout rootView,
      ImageView tattooImage) {
    this.rootView = rootView;
    this.tattooImage = tattooImage;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static TattooExampleItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TattooExampleItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the parent only guides layout params. A true flag needs a non-null
    // parent, or addView throws.
    View root = inflater.inflate(R.layout.tattoo_example_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TattooExampleItemBinding bind(View rootView) {
    // The first missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.iv_tattoo;
      ImageView ivTattoo = (ImageView) o_2.P(id, rootView);
      if (ivTattoo == null) {
        break missingId;
      }

      // The root cast runs only after iv_tattoo is found. A root that is not a RelativeLayout then
      // throws ClassCastException.
      return new TattooExampleItemBinding((RelativeLayout) rootView, ivTattoo);
    }
    // Only iv_tattoo can lead here, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
