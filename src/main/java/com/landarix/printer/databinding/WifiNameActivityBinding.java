/*
 * Wraps the wifi_name_activity layout, a ConstraintLayout root, in typed fields for the name
 * input, its clear icon, toolbar, confirm button and three text views, plus an alias for the
 * input. inflate builds the tree and passes the root to bind. bind checks eight ids in order and
 * calls the constructor only when every check is non-null. The constructor copies the input field
 * into the alias, so both names point to one EditText. Any null check ends in a
 * NullPointerException naming that id.
 */
package com.landarix.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.activity.o_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.landarix.basicres.view.widget.toolbar.ThemeToolbar;
import com.landarix.eprinter.R;

public final class WifiNameActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnConfirm;

  /**
   * Input for the network name; nameEditText refers to this same object.
   */
  @NonNull
  public final EditText etWifiName;

  @NonNull
  public final ImageView ivNameClear;

  @NonNull
  public final ThemeToolbar toolbar;

  @NonNull
  public final MaterialTextView tvChangeConnectType;

  @NonNull
  public final MaterialTextView tvConnectTip;

  @NonNull
  public final MaterialTextView tvWifiName;

  // Aliases for the names some callers use for these views.
  public final EditText nameEditText;

  /**
   * vLine must be passed, since bind requires it, but it is not assigned to any field.
   */
  public WifiNameActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnConfirm, @NonNull EditText etWifiName,
      @NonNull ImageView ivNameClear, @NonNull ThemeToolbar toolbar,
      @NonNull MaterialTextView tvChangeConnectType, @NonNull MaterialTextView tvConnectTip,
      @NonNull MaterialTextView tvWifiName, @NonNull View vLine) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etWifiName = etWifiName;
    this.ivNameClear = ivNameClear;
    this.toolbar = toolbar;
    this.tvChangeConnectType = tvChangeConnectType;
    this.tvConnectTip = tvConnectTip;
    this.tvWifiName = tvWifiName;
    // Reads etWifiName, so it has to run after that field is set. Moved above that assignment, it
    // would copy null into the alias.
    this.nameEditText = this.etWifiName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiNameActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiNameActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added to parent only on request, so bind gets the layout root rather
    // than the parent.
    View root = inflater.inflate(R.layout.wifi_name_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiNameActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before the check, so a break carries the failing id out of the
    // block.
    missingId: {
      id = R.id.btn_confirm;
      MaterialButton btnConfirm = (MaterialButton) o_2.P(R.id.btn_confirm, rootView);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_wifi_name;
      EditText etWifiName = (EditText) o_2.P(R.id.et_wifi_name, rootView);
      if (etWifiName == null) {
        break missingId;
      }

      id = R.id.iv_name_clear;
      ImageView ivNameClear = (ImageView) o_2.P(R.id.iv_name_clear, rootView);
      if (ivNameClear == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Cast to the project's ThemeToolbar; a view of another class under this id throws
      // ClassCastException.
      ThemeToolbar toolbar = (ThemeToolbar) o_2.P(R.id.toolbar, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_change_connect_type;
      MaterialTextView tvChangeConnectType = (MaterialTextView) o_2.P(R.id.tv_change_connect_type, rootView);
      if (tvChangeConnectType == null) {
        break missingId;
      }

      id = R.id.tv_connect_tip;
      MaterialTextView tvConnectTip = (MaterialTextView) o_2.P(R.id.tv_connect_tip, rootView);
      if (tvConnectTip == null) {
        break missingId;
      }

      id = R.id.tv_wifi_name;
      MaterialTextView tvWifiName = (MaterialTextView) o_2.P(R.id.tv_wifi_name, rootView);
      if (tvWifiName == null) {
        break missingId;
      }

      id = R.id.v_line;
      // Not cast, so any view type under v_line passes, but a null result still fails the bind.
      View vLine = o_2.P(R.id.v_line, rootView);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when all eight checks succeed; the root cast happens here.
      return new WifiNameActivityBinding((ConstraintLayout) rootView, btnConfirm, etWifiName,
          ivNameClear, toolbar, tvChangeConnectType, tvConnectTip, tvWifiName, vLine);
    }
    // For example, if the tv_connect_tip check is null, the message ends with the resource name
    // for R.id.tv_connect_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
