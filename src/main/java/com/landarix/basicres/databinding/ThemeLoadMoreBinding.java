/*
 * Inflates or wraps theme_load_more and exposes the root ConstraintLayout, a Lottie animation view
 * under iv_loading and a text view under tv_text. bind checks both IDs in that order and throws
 * naming the first that comes back null. A binding built by bind therefore has both child fields
 * non-null.
 */
package com.landarix.basicres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.o_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import com.landarix.eprinter.R;

public final class ThemeLoadMoreBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final LottieAnimationView ivLoading;

  public final MaterialTextView tvText;

  public ThemeLoadMoreBinding(ConstraintLayout rootView,
      LottieAnimationView ivLoading, MaterialTextView tvText) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
    this.tvText = tvText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ThemeLoadMoreBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ThemeLoadMoreBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachment happens below when attachToParent is
    // true, and then parent must not be null.
    View root = inflater.inflate(R.layout.theme_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ThemeLoadMoreBinding bind(View rootView) {
    // A missing required child view breaks out and reports its ID.
    int id;
    missingId: {
      id = R.id.iv_loading;
      // A view under iv_loading that is not a LottieAnimationView fails this cast with
      // ClassCastException, not with the missing-view message.
      LottieAnimationView ivLoading = (LottieAnimationView) o_2.P(id, rootView);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.tv_text;
      // Reached only once iv_loading was found, so if both are missing the message names
      // iv_loading.
      MaterialTextView tvText = (MaterialTextView) o_2.P(id, rootView);
      if (tvText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ThemeLoadMoreBinding((ConstraintLayout) rootView, ivLoading, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
