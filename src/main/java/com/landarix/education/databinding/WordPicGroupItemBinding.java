/*
 * Binds the word_pic_group_item layout, whose root view is itself a MaterialTextView, so rootView
 * and textView refer to the same object. inflate builds the view and bind wraps it without any
 * child lookup.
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

public final class WordPicGroupItemBinding implements ViewBinding {
  @NonNull
  public final MaterialTextView rootView;

  @NonNull
  public final MaterialTextView textView;

  public WordPicGroupItemBinding(@NonNull MaterialTextView rootView,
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
  public static WordPicGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WordPicGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.word_pic_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WordPicGroupItemBinding bind(@NonNull View rootView) {
    // With no child ids to resolve, this check is the only null guard, and it names rootView in
    // the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the text view; the cast throws ClassCastException if the layout's root
    // is any other type.
    MaterialTextView textView = (MaterialTextView) rootView;

    return new WordPicGroupItemBinding((MaterialTextView) rootView, textView);
  }
}
