/*
 * Binds the doc_source_item layout, whose root is a single MaterialTextView with no children.
 * inflate produces that view and bind wraps it, so root and text are the same object.
 */
package com.landarix.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.landarix.eprinter.R;

public final class DocSourceItemBinding implements ViewBinding {
  @NonNull
  public final MaterialTextView root;

  @NonNull
  public final MaterialTextView text;

  public DocSourceItemBinding(@NonNull MaterialTextView root, @NonNull MaterialTextView text) {
    this.root = root;
    this.text = text;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static DocSourceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocSourceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.doc_source_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocSourceItemBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so null is tested here, and a null
    // argument gets a NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed. rootView is cast directly, and a root of any other type throws
    // ClassCastException.
    MaterialTextView text = (MaterialTextView) rootView;

    return new DocSourceItemBinding((MaterialTextView) rootView, text);
  }
}
