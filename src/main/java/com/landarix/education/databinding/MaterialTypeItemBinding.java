/*
 * Binds the material_type_item layout, whose root is itself a MaterialTextView. No child lookup
 * happens, and rootView and textView end up as the same object. inflate builds the view and bind
 * wraps it.
 */
package com.landarix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.landarix.eprinter.R;

public final class MaterialTypeItemBinding implements ViewBinding {
  @NonNull
  public final MaterialTextView rootView;

  @NonNull
  public final MaterialTextView textView;

  public MaterialTypeItemBinding(@NonNull MaterialTextView rootView,
      @NonNull MaterialTextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MaterialTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaterialTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.material_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaterialTypeItemBinding bind(@NonNull View rootView) {
    // This explicit check is the only failure path for a missing view, because there are no child
    // ids to look up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root serves as the text view, so this cast throws ClassCastException if the layout's
    // root is not a MaterialTextView.
    MaterialTextView textView = (MaterialTextView) rootView;

    return new MaterialTypeItemBinding((MaterialTextView) rootView, textView);
  }
}
