/*
 * Wraps the splash_activity layout, whose root is a FrameLayout and which has no child views to
 * look up. inflate builds the view tree and hands it to bind, and a() returns that same root.
 */
package com.landarix.eprinter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landarix.eprinter.R;

import j1.a_2;

public final class SplashActivityBinding implements a_2 {
  @NonNull
  public final FrameLayout rootView;

  public SplashActivityBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View a() {
    return rootView;
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.splash_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashActivityBinding bind(@NonNull View rootView) {
    // bind has no children to check, so it only guards against a null view and throws a
    // NullPointerException whose message is the parameter name. A non-null view that is not a
    // FrameLayout fails at the cast below with a ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SplashActivityBinding((FrameLayout) rootView);
  }
}
