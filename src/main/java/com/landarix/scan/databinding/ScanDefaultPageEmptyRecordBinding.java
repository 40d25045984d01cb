/*
 * Binds the empty-record page layout, whose LinearLayout root has no required children. inflate
 * builds the tree, optionally attaches it, and passes the root to bind, which only checks the root
 * for null and casts it.
 */
package com.landarix.scan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landarix.eprinter.R;

import androidx.viewbinding.ViewBinding;

public final class ScanDefaultPageEmptyRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ScanDefaultPageEmptyRecordBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanDefaultPageEmptyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanDefaultPageEmptyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.scan_default_page_empty_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanDefaultPageEmptyRecordBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookups happen, so any LinearLayout root binds; a root of another type fails with
    // ClassCastException.
    return new ScanDefaultPageEmptyRecordBinding((LinearLayout) rootView);
  }
}
