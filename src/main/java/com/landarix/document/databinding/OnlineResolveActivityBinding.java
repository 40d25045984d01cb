/*
 * Binds the online_resolve_activity layout: a LinearLayout root plus a ConstraintLayout, an
 * ImageView and four MaterialTextViews that callers reach through fields. bind checks nine child
 * ids in a fixed order. A Space, a ThemeToolbar and tv_resolving among them must exist but are not
 * stored, and the other six go to the constructor together with the cast root.
 */
package com.landarix.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.activity.o_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.landarix.basicres.view.widget.toolbar.ThemeToolbar;
import com.landarix.eprinter.R;

public final class OnlineResolveActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ConstraintLayout clResolve;

  @NonNull
  public final ImageView ivFileIcon;

  @NonNull
  public final MaterialTextView tvCancel;

  @NonNull
  public final MaterialTextView tvFileName;

  @NonNull
  public final MaterialTextView tvFileSize;

  @NonNull
  public final MaterialTextView tvWait;

  public OnlineResolveActivityBinding(@NonNull LinearLayout root,
      @NonNull ConstraintLayout clResolve, @NonNull ImageView ivFileIcon,
      @NonNull MaterialTextView tvCancel, @NonNull MaterialTextView tvFileName,
      @NonNull MaterialTextView tvFileSize, @NonNull MaterialTextView tvWait) {
    this.root = root;
    this.clResolve = clResolve;
    this.ivFileIcon = ivFileIcon;
    this.tvCancel = tvCancel;
    this.tvFileName = tvFileName;
    this.tvFileSize = tvFileSize;
    this.tvWait = tvWait;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static OnlineResolveActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineResolveActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params during inflation only. Attaching is done by addView afterwards,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.online_resolve_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineResolveActivityBinding bind(@NonNull View rootView) {
    // Each required child must be present; otherwise the first missing id is reported.
    int id;
    missingId: {
      id = R.id.cl_resolve;
      ConstraintLayout clResolve = (ConstraintLayout) o_2.P(id, rootView);
      if (clResolve == null) {
        break missingId;
      }

      id = R.id.iv_file_icon;
      ImageView ivFileIcon = (ImageView) o_2.P(id, rootView);
      if (ivFileIcon == null) {
        break missingId;
      }

      id = R.id.space;
      // space must exist and be a Space, yet it is used nowhere after this check. Removing it from
      // the layout therefore breaks bind rather than any caller.
      Space space = (Space) o_2.P(id, rootView);
      if (space == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ThemeToolbar toolbar = (ThemeToolbar) o_2.P(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      MaterialTextView tvCancel = (MaterialTextView) o_2.P(id, rootView);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      MaterialTextView tvFileName = (MaterialTextView) o_2.P(id, rootView);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tv_file_size;
      MaterialTextView tvFileSize = (MaterialTextView) o_2.P(id, rootView);
      if (tvFileSize == null) {
        break missingId;
      }

      // tv_resolving is likewise required but discarded once the null test passes.
      id = R.id.tv_resolving;
      MaterialTextView tvResolving = (MaterialTextView) o_2.P(id, rootView);
      if (tvResolving == null) {
        break missingId;
      }

      id = R.id.tv_wait;
      MaterialTextView tvWait = (MaterialTextView) o_2.P(id, rootView);
      if (tvWait == null) {
        break missingId;
      }

      // The root is cast, not looked up, so rootView must itself be a LinearLayout or a
      // ClassCastException follows all nine checks.
      return new OnlineResolveActivityBinding((LinearLayout) rootView, clResolve, ivFileIcon,
          tvCancel, tvFileName, tvFileSize, tvWait);
    }
    // Worked case: with every view up to tv_file_size found and tv_resolving absent, id holds
    // R.id.tv_resolving, and the message ends in id/tv_resolving.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
