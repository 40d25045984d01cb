/*
 * Wraps the root LinearLayout of the not_found_printer_activity layout; that layout carries no
 * child view ids, so binding needs only the root itself.
 */
package com.landarix.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.eprinter.R;

public final class NotFoundPrinterActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public NotFoundPrinterActivityBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotFoundPrinterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotFoundPrinterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false gives the root layout params from parent without adding
    // it to parent. The addView call below attaches it only when asked, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.not_found_printer_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotFoundPrinterActivityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails this cast with ClassCastException.
    return new NotFoundPrinterActivityBinding((LinearLayout) rootView);
  }
}
