/*
 * Wraps the tutorial group item layout, whose root is a MaterialTextView. The same view is exposed
 * twice, as rootView and as titleView. inflate inflates the layout and delegates to bind, which
 * checks for null and casts.
 */
package com.landarix.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textview.MaterialTextView;
import com.landarix.eprinter.R;

import androidx.viewbinding.ViewBinding;

public final class TutorialGroupItemBinding implements ViewBinding {
  @NonNull
  public final MaterialTextView rootView;

  @NonNull
  public final MaterialTextView titleView;

  public TutorialGroupItemBinding(@NonNull MaterialTextView rootView,
      @NonNull MaterialTextView titleView) {
    this.rootView = rootView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorialGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent here only supplies layout params; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.tutorial_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorialGroupItemBinding bind(@NonNull View rootView) {
    // Explicit null check, since the @NonNull annotation is not enforced at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup: titleView is the root itself, so changing titleView's text changes
    // the root view.
    MaterialTextView titleView = (MaterialTextView) rootView;
    return new TutorialGroupItemBinding((MaterialTextView) rootView, titleView);
  }
}
