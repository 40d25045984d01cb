/*
 * Binds the open_remote_print_activity layout. Both inflate overloads create the root view and
 * hand it to bind, so they share the same missing-view check. bind resolves the agree and refuse
 * buttons by id and returns a binding that holds them with the root LinearLayout.
 */
package com.landarix.printer.databinding;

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

public final class OpenRemotePrintActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnAgree;

  @NonNull
  public final MaterialButton btnRefuse;

  public OpenRemotePrintActivityBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnAgree, @NonNull MaterialButton btnRefuse) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnRefuse = btnRefuse;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenRemotePrintActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenRemotePrintActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.open_remote_print_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenRemotePrintActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before testing the result, so a break out of this block leaves
    // id holding the first id whose lookup returned null.
    missingId: {
      id = R.id.btn_agree;
      MaterialButton btnAgree = (MaterialButton) o_2.P(id, rootView);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_refuse;
      MaterialButton btnRefuse = (MaterialButton) o_2.P(id, rootView);
      if (btnRefuse == null) {
        break missingId;
      }

      return new OpenRemotePrintActivityBinding((LinearLayout) rootView, btnAgree, btnRefuse);
    }
    // getResourceName gives the full resource name, such as a package prefix followed by
    // id/btn_refuse. The exception therefore names the missing view rather than showing a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
