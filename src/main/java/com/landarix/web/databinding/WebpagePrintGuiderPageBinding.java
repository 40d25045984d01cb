/*
 * View binding for the guide page layout, keeping only its FrameLayout root. bind requires a
 * btn_confirm view and throws NullPointerException naming it if it is absent. The button it finds
 * is not kept, so callers reach it through the root.
 */
package com.landarix.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.o_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.landarix.eprinter.R;

import androidx.viewbinding.ViewBinding;

public final class WebpagePrintGuiderPageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public WebpagePrintGuiderPageBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static WebpagePrintGuiderPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebpagePrintGuiderPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind receives the layout's own root.
    View root = inflater.inflate(R.layout.webpage_print_guider_page, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebpagePrintGuiderPageBinding bind(@NonNull View rootView) {
    // Each step records the id it checks, so a missing view can be named below.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      MaterialButton btnConfirm = (MaterialButton) o_2.P(id, rootView);
      if (btnConfirm == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other type throws ClassCastException.
      return new WebpagePrintGuiderPageBinding((FrameLayout) rootView);
    }
    // Only one id is checked, so this message always names btn_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
