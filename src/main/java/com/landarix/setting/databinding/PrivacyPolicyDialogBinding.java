/*
 * Binds the privacy_policy_dialog layout: a ConstraintLayout root with agree and disagree buttons,
 * a privacy policy text, content, tips and title TextViews, plus a NestedScrollView that must
 * exist. bind walks seven ids in a fixed order and returns the binding only when all are found.
 * Otherwise it throws with the name of the first missing one. cancelButton is filled in the
 * constructor from btnDisagree, giving callers a second name for the same view.
 */
package com.landarix.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.o_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.landarix.eprinter.R;

import j1.a_2;

public final class PrivacyPolicyDialogBinding implements a_2 {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAgree;

  @NonNull
  public final TextView btnDisagree;

  @NonNull
  public final TextView privacyPolicyText;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView title;

  // Aliases for the names some callers use for these views.
  public final TextView cancelButton;

  public PrivacyPolicyDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAgree, @NonNull TextView btnDisagree,
      @NonNull TextView privacyPolicyText, @NonNull TextView content, @NonNull TextView tips,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnDisagree = btnDisagree;
    this.privacyPolicyText = privacyPolicyText;
    this.content = content;
    this.tips = tips;
    this.title = title;
    // Assigned after btnDisagree, so both fields point to one TextView. Setting text or listeners
    // through either name affects the same view.
    this.cancelButton = this.btnDisagree;
  }

  @Override
  @NonNull
  public final View a() {
    return rootView;
  }

  @NonNull
  public static PrivacyPolicyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyPolicyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding by hand keeps one path into bind, whether or not
    // the dialog view is attached.
    View root = inflater.inflate(R.layout.privacy_policy_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyPolicyDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before the lookup, so a break leaves id naming the view that was not
    // found. For example, if tv_tips is absent, the five earlier checks pass and the message names
    // tv_tips.
    missingId: {
      id = R.id.btn_agree;
      TextView btnAgree = (TextView) o_2.P(id, rootView);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_disagree;
      TextView btnDisagree = (TextView) o_2.P(id, rootView);
      if (btnDisagree == null) {
        break missingId;
      }

      id = R.id.privacy_policy_text;
      TextView privacyPolicyText = (TextView) o_2.P(id, rootView);
      if (privacyPolicyText == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) o_2.P(id, rootView);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView content = (TextView) o_2.P(id, rootView);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tips = (TextView) o_2.P(id, rootView);
      if (tips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = (TextView) o_2.P(id, rootView);
      if (title == null) {
        break missingId;
      }

      return new PrivacyPolicyDialogBinding((ConstraintLayout) rootView, btnAgree, btnDisagree,
          privacyPolicyText, content, tips, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
