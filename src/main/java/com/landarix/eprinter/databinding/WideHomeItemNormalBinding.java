/*
 * Binds one wide_home_item_normal cell: a ConstraintLayout root holding two ImageViews, a
 * RelativeLayout and a TextView. bind resolves iv_background, iv_icon, rl_item and tv_name in that
 * order and throws on the first missing id. The constructor stores each view twice, under its
 * prefixed name and under a short alias, and a() returns the root.
 */
package com.landarix.eprinter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.o_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.landarix.eprinter.R;

import j1.a_2;

public final class WideHomeItemNormalBinding implements a_2 {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvName;

  // Aliases for the names some callers use for these views.
  public final ImageView background;
  public final ImageView icon;
  public final RelativeLayout item;
  public final TextView name;

  public WideHomeItemNormalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBackground, @NonNull ImageView ivIcon, @NonNull RelativeLayout rlItem,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.ivIcon = ivIcon;
    this.rlItem = rlItem;
    this.tvName = tvName;
    // background, icon, item and name copy the references just assigned, so ivBackground and
    // background, for example, are one ImageView. Because every field is final, neither name in a
    // pair can drift from the other.
    this.background = this.ivBackground;
    this.icon = this.ivIcon;
    this.item = this.rlItem;
    this.name = this.tvName;
  }

  @Override
  @NonNull
  public final View a() {
    return rootView;
  }

  @NonNull
  public static WideHomeItemNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WideHomeItemNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wide_home_item_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WideHomeItemNormalBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_background;
      ImageView ivBackground = (ImageView) o_2.P(id, rootView);
      if (ivBackground == null) {
        break missingId;
      }

      // The same R.id.iv_icon and R.id.tv_name constants are used by the top-item binding too.
      // Each call here passes this binding's own rootView.
      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) o_2.P(id, rootView);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rl_item;
      RelativeLayout rlItem = (RelativeLayout) o_2.P(id, rootView);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) o_2.P(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      // Both image views share the ImageView type, so only the order here, ivBackground before
      // ivIcon as in the constructor, keeps them from being swapped.
      return new WideHomeItemNormalBinding((ConstraintLayout) rootView, ivBackground, ivIcon,
          rlItem, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
