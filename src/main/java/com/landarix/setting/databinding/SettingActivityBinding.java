/*
 * Binds the setting_activity screen: a ConstraintLayout root with three MaterialTextView entries
 * for more languages, privacy policy and system permission management. bind checks five ids in
 * order: toolbar, the three entries, then v_more_language_line. It returns a binding only if all
 * are found, and otherwise reports the first missing id by resource name in a
 * NullPointerException. inflate is the usual entry point and feeds its inflated root straight into
 * bind.
 */
package com.landarix.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.o_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.landarix.basicres.view.widget.toolbar.ThemeToolbar;
import com.landarix.eprinter.R;

import j1.a_2;

public final class SettingActivityBinding implements a_2 {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView tvMoreLanguage;

  @NonNull
  public final MaterialTextView tvPrivacyPolicy;

  @NonNull
  public final MaterialTextView tvSystemPermissionManager;

  public SettingActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView tvMoreLanguage, @NonNull MaterialTextView tvPrivacyPolicy,
      @NonNull MaterialTextView tvSystemPermissionManager, @NonNull View vMoreLanguageLine) {
    this.rootView = rootView;
    this.tvMoreLanguage = tvMoreLanguage;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvSystemPermissionManager = tvSystemPermissionManager;
  }

  @Override
  @NonNull
  public final View a() {
    return rootView;
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created without parent layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.setting_activity, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, as addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingActivityBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup leave by a single break to the shared error path
    // below. For example, a missing tv_privacy_policy passes toolbar and tv_more_language first,
    // then exits with id set to its identifier.
    missingId: {
      id = R.id.toolbar;
      ThemeToolbar toolbar = (ThemeToolbar) o_2.P(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_more_language;
      MaterialTextView tvMoreLanguage = (MaterialTextView) o_2.P(id, rootView);
      if (tvMoreLanguage == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      MaterialTextView tvPrivacyPolicy = (MaterialTextView) o_2.P(id, rootView);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_system_permission_manager;
      MaterialTextView tvSystemPermissionManager = (MaterialTextView) o_2.P(id, rootView);
      if (tvSystemPermissionManager == null) {
        break missingId;
      }

      id = R.id.v_more_language_line;
      View vMoreLanguageLine = o_2.P(id, rootView);
      if (vMoreLanguageLine == null) {
        break missingId;
      }

      return new SettingActivityBinding((ConstraintLayout) rootView, tvMoreLanguage, tvPrivacyPolicy,
          tvSystemPermissionManager, vMoreLanguageLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
