/*
 * Wraps the inflated activity_tattoo_material_viewing layout, whose root must be a
 * ConstraintLayout, and exposes only that root. Both inflate overloads funnel into bind, which
 * builds the wrapper.
 */
package com.landarix.material.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landarix.eprinter.R;

public final class ActivityTattooMaterialViewingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivityTattooMaterialViewingBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTattooMaterialViewingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTattooMaterialViewingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params, then adds the view
    // explicitly when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_tattoo_material_viewing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTattooMaterialViewingBinding bind(@NonNull View rootView) {
    // A null root is rejected with an exception naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails this cast with a ClassCastException.
    return new ActivityTattooMaterialViewingBinding((ConstraintLayout) rootView);
  }
}
