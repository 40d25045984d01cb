/*
 * Wraps the root FrameLayout of the large_img_cut_selector_item layout, with no child views to
 * resolve. bind only rejects a null root and casts it.
 */
package com.landarix.image.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landarix.eprinter.R;

import androidx.viewbinding.ViewBinding;

public final class LargeSelnoTecSelectorItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public LargeSelnoTecSelectorItemBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LargeSelnoTecSelectorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LargeSelnoTecSelectorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated layout is large_img_cut_selector_item, whose name differs from this class name.
    View root = inflater.inflate(R.layout.large_img_cut_selector_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LargeSelnoTecSelectorItemBinding bind(@NonNull View rootView) {
    // There are no child lookups that would fail first, so a null root is rejected here with a
    // message naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout makes this cast throw ClassCastException.
    return new LargeSelnoTecSelectorItemBinding((FrameLayout) rootView);
  }
}
