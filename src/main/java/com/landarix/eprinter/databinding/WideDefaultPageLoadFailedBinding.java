/*
 * Binds the wide_default_page_load_failed layout and keeps only its ConstraintLayout root. bind
 * still requires the btn_retry button and the tv_msg text view to be present, and throws a
 * NullPointerException with the first missing resource name. a() returns the root.
 */
package com.landarix.eprinter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.o_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.landarix.eprinter.R;

import j1.a_2;

public final class WideDefaultPageLoadFailedBinding implements a_2 {
  @NonNull
  public final ConstraintLayout rootView;

  public WideDefaultPageLoadFailedBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View a() {
    return rootView;
  }

  @NonNull
  public static WideDefaultPageLoadFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WideDefaultPageLoadFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wide_default_page_load_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WideDefaultPageLoadFailedBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_retry;
      // Because of the MaterialButton cast, a view of another type under btn_retry fails with a
      // ClassCastException instead of the missing-view message.
      MaterialButton btnRetry = (MaterialButton) o_2.P(id, rootView);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      MaterialTextView tvMsg = (MaterialTextView) o_2.P(id, rootView);
      if (tvMsg == null) {
        break missingId;
      }

      // Only the root reaches the instance. The retry button and message view are reachable from
      // that root, not from fields of this class.
      return new WideDefaultPageLoadFailedBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
