/*
 * Wraps the wifi_list_foot_item layout, a FrameLayout root, and its single text view. inflate
 * passes the inflated root to bind, which either returns the binding or throws a
 * NullPointerException naming tv_manually_add.
 */
package com.landarix.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.o_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.landarix.eprinter.R;

public final class WifiListFootItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialTextView tvManuallyAdd;

  public WifiListFootItemBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialTextView tvManuallyAdd) {
    this.rootView = rootView;
    this.tvManuallyAdd = tvManuallyAdd;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiListFootItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiListFootItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added to parent only on request; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.wifi_list_foot_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiListFootItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only required id, so it is the only name the exception below can carry.
      id = R.id.tv_manually_add;
      MaterialTextView tvManuallyAdd = (MaterialTextView) o_2.P(R.id.tv_manually_add, rootView);
      if (tvManuallyAdd == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      return new WifiListFootItemBinding((FrameLayout) rootView, tvManuallyAdd);
    }
    // Reached only when the tv_manually_add check returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
