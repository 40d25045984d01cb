/*
 * Binds the theme item layout, whose root is itself a MaterialTextView, so there are no child
 * views to look up or check.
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

/** Holds the views of R.layout.detail_theme_item. */
public final class DetailThemeItemBinding implements ViewBinding {
  @NonNull
  public final MaterialTextView rootView;

  private DetailThemeItemBinding(@NonNull MaterialTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailThemeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailThemeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Parent layout params apply without attaching. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.detail_theme_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailThemeItemBinding bind(@NonNull View rootView) {
    // A null root fails here with the name "rootView" rather than later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a MaterialTextView throws ClassCastException.
    return new DetailThemeItemBinding((MaterialTextView) rootView);
  }
}
