/*
 * Wraps the wifi_password_activity layout, a ConstraintLayout root, in typed fields for the
 * password input, its clear and visibility icons, toolbar, confirm button and three text views,
 * plus an alias for the input. inflate builds the tree and passes the root to bind. bind checks
 * nine ids in order and constructs the binding only when all nine are non-null. The constructor
 * points passwordEditText at the same EditText as etWifiPassword. The first null result becomes a
 * NullPointerException naming its id.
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

public final class WifiPasswordActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnConfirm;

  /**
   * Input for the password; passwordEditText refers to this same object.
   */
  @NonNull
  public final EditText etWifiPassword;

  @NonNull
  public final ImageView ivPasswordClear;

  /**
   * Separate from ivPasswordClear; the two must have distinct ids, since each check uses its own.
   */
  @NonNull
  public final ImageView ivPasswordVisibility;

  @NonNull
  public final ThemeToolbar toolbar;

  @NonNull
  public final MaterialTextView tvChangeConnectType;

  @NonNull
  public final MaterialTextView tvConnectTip;

  @NonNull
  public final MaterialTextView tvWifiName;

  // Aliases for the names some callers use for these views.
  public final EditText passwordEditText;

  /**
   * vLine is required by bind and passed in, but no field is assigned from it.
   */
  public WifiPasswordActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnConfirm, @NonNull EditText etWifiPassword,
      @NonNull ImageView ivPasswordClear, @NonNull ImageView ivPasswordVisibility,
      @NonNull ThemeToolbar toolbar, @NonNull MaterialTextView tvChangeConnectType,
      @NonNull MaterialTextView tvConnectTip, @NonNull MaterialTextView tvWifiName,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etWifiPassword = etWifiPassword;
    this.ivPasswordClear = ivPasswordClear;
    this.ivPasswordVisibility = ivPasswordVisibility;
    this.toolbar = toolbar;
    this.tvChangeConnectType = tvChangeConnectType;
    this.tvConnectTip = tvConnectTip;
    this.tvWifiName = tvWifiName;
    // Must follow the etWifiPassword assignment, because it reads that field; placed earlier, it
    // would copy null into the alias.
    this.passwordEditText = this.etWifiPassword;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiPasswordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiPasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added to parent only when asked, so bind receives the layout root.
    View root = inflater.inflate(R.layout.wifi_password_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiPasswordActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every check, so a break leaves the block holding the id that failed.
    missingId: {
      id = R.id.btn_confirm;
      MaterialButton btnConfirm = (MaterialButton) o_2.P(R.id.btn_confirm, rootView);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_wifi_password;
      EditText etWifiPassword = (EditText) o_2.P(R.id.et_wifi_password, rootView);
      if (etWifiPassword == null) {
        break missingId;
      }

      id = R.id.iv_password_clear;
      ImageView ivPasswordClear = (ImageView) o_2.P(R.id.iv_password_clear, rootView);
      if (ivPasswordClear == null) {
        break missingId;
      }

      id = R.id.iv_password_visibility;
      ImageView ivPasswordVisibility = (ImageView) o_2.P(R.id.iv_password_visibility, rootView);
      if (ivPasswordVisibility == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Cast to ThemeToolbar; a different view class under this id throws ClassCastException.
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
      // Not cast, so any view type passes, but a null result still stops the bind.
      View vLine = o_2.P(R.id.v_line, rootView);
      if (vLine == null) {
        break missingId;
      }

      // Only reached when all nine checks succeed; the root is cast to ConstraintLayout here.
      return new WifiPasswordActivityBinding((ConstraintLayout) rootView, btnConfirm, etWifiPassword,
          ivPasswordClear, ivPasswordVisibility, toolbar, tvChangeConnectType, tvConnectTip,
          tvWifiName, vLine);
    }
    // For example, if the iv_password_visibility check returns null, the message ends with the
    // resource name for that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
