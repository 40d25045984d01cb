/*
 * Wraps the wifi_list_item row layout, a RelativeLayout root, in typed fields for its selected
 * icon, signal icon and name text. inflate builds the row and passes its root to bind. bind checks
 * three ids in order and builds the binding only if all three are non-null, otherwise it throws
 * naming the first missing one.
 */
package com.landarix.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.activity.o_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.landarix.eprinter.R;

public final class WifiListItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Shares the iv_selected id with the head item, so each binding's check looks only within its
   * own root.
   */
  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final ImageView ivSignal;

  @NonNull
  public final MaterialTextView tvName;

  public WifiListItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSelected,
      @NonNull ImageView ivSignal, @NonNull MaterialTextView tvName) {
    this.rootView = rootView;
    this.ivSelected = ivSelected;
    this.ivSignal = ivSignal;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added only when attachToParent is true; a row meant for a list adapter
    // would normally pass false.
    View root = inflater.inflate(R.layout.wifi_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiListItemBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id under check so the failure message can name it.
    missingId: {
      id = R.id.iv_selected;
      ImageView ivSelected = (ImageView) o_2.P(R.id.iv_selected, rootView);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.iv_signal;
      ImageView ivSignal = (ImageView) o_2.P(R.id.iv_signal, rootView);
      if (ivSignal == null) {
        break missingId;
      }

      id = R.id.tv_name;
      MaterialTextView tvName = (MaterialTextView) o_2.P(R.id.tv_name, rootView);
      if (tvName == null) {
        break missingId;
      }

      // The RelativeLayout cast runs after the three checks, so a root of another type throws
      // ClassCastException.
      return new WifiListItemBinding((RelativeLayout) rootView, ivSelected, ivSignal, tvName);
    }
    // For example, a null result for tv_name gives a message ending with the resource name of
    // R.id.tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
