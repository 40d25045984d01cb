/*
 * Wraps the wifi_list_activity layout, a LinearLayout root, in typed fields for its confirm
 * button, container, list and toolbar. inflate builds the tree and passes the root to bind. bind
 * checks four ids in the order the fields are declared and builds the binding only if none is
 * null. Otherwise it throws a NullPointerException that names the first missing id.
 */
package com.landarix.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.activity.o_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.landarix.basicres.view.widget.toolbar.ThemeToolbar;
import com.landarix.eprinter.R;

public final class WifiListActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final ConstraintLayout clContainer;

  /**
   * The Wi-Fi list's RecyclerView. Adapter and layout manager are left for the caller to set.
   */
  @NonNull
  public final RecyclerView rvWifiList;

  @NonNull
  public final ThemeToolbar toolbar;

  public WifiListActivityBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnConfirm, @NonNull ConstraintLayout clContainer,
      @NonNull RecyclerView rvWifiList, @NonNull ThemeToolbar toolbar) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.clContainer = clContainer;
    this.rvWifiList = rvWifiList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to parent only when attachToParent is true, which keeps the
    // returned root as the layout root that bind expects.
    View root = inflater.inflate(R.layout.wifi_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiListActivityBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the view currently being checked, so the exception after the block can name it.
    missingId: {
      id = R.id.btn_confirm;
      MaterialButton btnConfirm = (MaterialButton) o_2.P(R.id.btn_confirm, rootView);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cl_container;
      ConstraintLayout clContainer = (ConstraintLayout) o_2.P(R.id.cl_container, rootView);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.rv_wifi_list;
      RecyclerView rvWifiList = (RecyclerView) o_2.P(R.id.rv_wifi_list, rootView);
      if (rvWifiList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The cast expects the project's ThemeToolbar; a plain toolbar under this id would throw
      // ClassCastException here.
      ThemeToolbar toolbar = (ThemeToolbar) o_2.P(R.id.toolbar, rootView);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only after all four checks succeed.
      return new WifiListActivityBinding((LinearLayout) rootView, btnConfirm, clContainer, rvWifiList,
          toolbar);
    }
    // For example, if the rv_wifi_list check is null, the message ends with that id's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
