/*
 * A view binding for the default_page_no_image layout, whose root must be a LinearLayout. inflate
 * builds the view detached, adds it to the parent only on request, and always passes it to bind.
 * bind requires btn_add_image but keeps only the root.
 */
package com.landarix.image.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.activity.o_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.landarix.eprinter.R;

public final class DefaultPageNoImageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public DefaultPageNoImageBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultPageNoImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultPageNoImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate call is told not to attach, so it returns the layout root rather than the
    // parent. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.default_page_no_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultPageNoImageBinding bind(@NonNull View rootView) {
    // A null result for btn_add_image throws, with its resource name in the message. The button is
    // checked but not kept in a field.
    if ((MaterialButton) o_2.P(R.id.btn_add_image, rootView) == null) {
      String missingId = rootView.getResources().getResourceName(R.id.btn_add_image);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root of any other type would throw ClassCastException here.
    return new DefaultPageNoImageBinding((LinearLayout) rootView);
  }
}
