/*
 * Inflates or wraps the score dialog layout and checks that twelve children exist: two Barriers,
 * two Groups, a button, two ImageViews, a RecyclerView and four MaterialTextViews. The binding
 * exposes only the ConstraintLayout root, so callers reach the children through that root. inflate
 * hands the inflated root to bind, which throws a NullPointerException naming the first ID it
 * cannot find.
 */
package com.landarix.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.activity.ActivityUtils;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.landarix.eprinter.R;

import androidx.viewbinding.ViewBinding;

public final class ScoreDialogBinding implements ViewBinding {
  /**
   * The only field; bind's cast requires the root to be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  public ScoreDialogBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ScoreDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScoreDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here; attaching is done by the step below.
    View root = inflater.inflate(R.layout.score_dialog, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScoreDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing ID is reported.
    int id;
    // The order of lookups decides which ID is reported. For example, if both barriers are
    // missing, the message names barrier_bottom, because a break leaves the block at the first
    // null.
    missingId: {
      id = R.id.barrier_bottom;
      // Each lookup is checked for presence and, through the cast, for its class; none of the
      // results is passed to the constructor.
      Barrier barrierBottom = (Barrier) ActivityUtils.findChildViewById(id, rootView);
      if (barrierBottom == null) {
        break missingId;
      }

      id = R.id.barrier_top;
      Barrier barrierTop = (Barrier) ActivityUtils.findChildViewById(id, rootView);
      if (barrierTop == null) {
        break missingId;
      }

      id = R.id.btn_after_confirm;
      MaterialButton btnAfterConfirm = (MaterialButton) ActivityUtils.findChildViewById(id, rootView);
      if (btnAfterConfirm == null) {
        break missingId;
      }

      id = R.id.group_after;
      Group groupAfter = (Group) ActivityUtils.findChildViewById(id, rootView);
      if (groupAfter == null) {
        break missingId;
      }

      id = R.id.group_before;
      Group groupBefore = (Group) ActivityUtils.findChildViewById(id, rootView);
      if (groupBefore == null) {
        break missingId;
      }

      id = R.id.iv_before_start;
      ImageView ivBeforeStart = (ImageView) ActivityUtils.findChildViewById(id, rootView);
      if (ivBeforeStart == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ActivityUtils.findChildViewById(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_score_start;
      RecyclerView rvScoreStart = (RecyclerView) ActivityUtils.findChildViewById(id, rootView);
      if (rvScoreStart == null) {
        break missingId;
      }

      id = R.id.tv_after_content;
      MaterialTextView tvAfterContent = (MaterialTextView) ActivityUtils.findChildViewById(id, rootView);
      if (tvAfterContent == null) {
        break missingId;
      }

      id = R.id.tv_after_title;
      MaterialTextView tvAfterTitle = (MaterialTextView) ActivityUtils.findChildViewById(id, rootView);
      if (tvAfterTitle == null) {
        break missingId;
      }

      id = R.id.tv_before_content;
      MaterialTextView tvBeforeContent = (MaterialTextView) ActivityUtils.findChildViewById(id, rootView);
      if (tvBeforeContent == null) {
        break missingId;
      }

      id = R.id.tv_before_title;
      MaterialTextView tvBeforeTitle = (MaterialTextView) ActivityUtils.findChildViewById(id, rootView);
      if (tvBeforeTitle == null) {
        break missingId;
      }

      // Reached only once all twelve children are present; the binding keeps just the root.
      return new ScoreDialogBinding((ConstraintLayout) rootView);
    }
    // id holds the lookup that failed, because the block exits before id is assigned again.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
