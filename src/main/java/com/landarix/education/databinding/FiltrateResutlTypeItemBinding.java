/*
 * Binds the filtrate_resutl_type_item layout, whose root is itself a MaterialTextView, so bind
 * makes no child lookups. bind checks rootView for null, then stores that same view in both
 * rootText and textView, so on this path the two fields refer to one object.
 */
package com.landarix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textview.MaterialTextView;
import com.landarix.eprinter.R;

import androidx.viewbinding.ViewBinding;

public final class FiltrateResutlTypeItemBinding implements ViewBinding {
  @NonNull
  public final MaterialTextView rootText;

  @NonNull
  public final MaterialTextView textView;

  public FiltrateResutlTypeItemBinding(@NonNull MaterialTextView rootText,
      @NonNull MaterialTextView textView) {
    this.rootText = rootText;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootText;
  }

  @NonNull
  public static FiltrateResutlTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FiltrateResutlTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the text view root; addView then needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.filtrate_resutl_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FiltrateResutlTypeItemBinding bind(@NonNull View rootView) {
    // This check gives a NullPointerException with the message rootView before any cast; a
    // non-null root of another class fails the casts below with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    MaterialTextView textView = (MaterialTextView) rootView;

    return new FiltrateResutlTypeItemBinding((MaterialTextView) rootView, textView);
  }
}
