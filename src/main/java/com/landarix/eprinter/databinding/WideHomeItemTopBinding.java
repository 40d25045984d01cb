/*
 * Binds one wide_home_item_top cell: a ConstraintLayout root with a CardView, an ImageView and a
 * TextView. bind resolves cv_item, iv_icon and tv_name in order, throws a NullPointerException
 * naming the first missing resource, and otherwise passes the three views to the constructor. The
 * constructor also exposes them under the aliases icon, item and name.
 */
package com.landarix.eprinter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.o_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.landarix.eprinter.R;

import j1.a_2;

public final class WideHomeItemTopBinding implements a_2 {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cvItem;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  // Aliases for the names some callers use for these views.
  public final ImageView icon;
  public final CardView item;
  public final TextView name;

  public WideHomeItemTopBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvItem,
      @NonNull ImageView ivIcon, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cvItem = cvItem;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    // item is cvItem, icon is ivIcon and name is tvName, one object per pair, so code written
    // against either naming style touches the same views.
    this.icon = this.ivIcon;
    this.item = this.cvItem;
    this.name = this.tvName;
  }

  @Override
  @NonNull
  public final View a() {
    return rootView;
  }

  @NonNull
  public static WideHomeItemTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WideHomeItemTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wide_home_item_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WideHomeItemTopBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the first view that is missing.
    int id;
    missingId: {
      id = R.id.cv_item;
      CardView cvItem = (CardView) o_2.P(id, rootView);
      if (cvItem == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) o_2.P(id, rootView);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) o_2.P(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      return new WideHomeItemTopBinding((ConstraintLayout) rootView, cvItem, ivIcon, tvName);
    }
    // For example, a layout with cv_item and iv_icon but no tv_name leaves the block with id set
    // to R.id.tv_name, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
