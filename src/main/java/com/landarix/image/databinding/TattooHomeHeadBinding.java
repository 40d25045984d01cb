/*
 * Wraps the tattoo home header layout, whose root is itself a MaterialTextView and is the only
 * view exposed; bind checks and casts that root.
 */
package com.landarix.image.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.textview.MaterialTextView;
import com.landarix.eprinter.R;

import androidx.viewbinding.ViewBinding;

public final class TattooHomeHeadBinding implements ViewBinding {
  public final MaterialTextView rootView;

  public TattooHomeHeadBinding(MaterialTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static TattooHomeHeadBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TattooHomeHeadBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tattoo_home_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TattooHomeHeadBinding bind(View rootView) {
    // No child ids are looked up, so a null root is the only case checked, and it is reported
    // under the name rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails this cast with ClassCastException.
    return new TattooHomeHeadBinding((MaterialTextView) rootView);
  }
}
