/*
 * Binds the template_group_tab_item layout, a ConstraintLayout that bind checks for two Barriers,
 * a group-name MaterialTextView and a v_red_point view before building the binding. The binding
 * exposes only the root, through rootView and getRoot. inflate and bind follow the same path as
 * the other bindings and throw with the resource name of the first id that fails.
 */
package com.landarix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.o_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.landarix.eprinter.R;

import androidx.viewbinding.ViewBinding;

public final class TemplateGroupTabItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public TemplateGroupTabItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View vRedPoint) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateGroupTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateGroupTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.template_group_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateGroupTabItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // The order decides the error: barrier_right is checked first, so a layout missing both
    // barriers reports barrier_right.
    missingId: {
      id = R.id.barrier_right;
      Barrier barrierRight = (Barrier) o_2.P(id, rootView);
      if (barrierRight == null) {
        break missingId;
      }

      id = R.id.barrier_top;
      Barrier barrierTop = (Barrier) o_2.P(id, rootView);
      if (barrierTop == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      MaterialTextView tvGroupName = (MaterialTextView) o_2.P(id, rootView);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.v_red_point;
      // v_red_point is taken as a plain View with no cast, so only its presence is checked, not
      // its type.
      View vRedPoint = o_2.P(id, rootView);
      if (vRedPoint == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new TemplateGroupTabItemBinding((ConstraintLayout) rootView, vRedPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
