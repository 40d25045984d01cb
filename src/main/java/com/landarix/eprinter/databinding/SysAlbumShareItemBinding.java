/*
 * Binds one row of the sys_album_share_item layout: two AppCompatImageViews, two MaterialTextViews
 * and a plain View under a ConstraintLayout root. bind resolves five ids in order, throws on the
 * first missing one, and otherwise passes all five to the constructor. The constructor also copies
 * each of the five views into a second, alias field. inflate, bind and a() all deal with the one
 * root view.
 */
package com.landarix.eprinter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.o_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.landarix.eprinter.R;

import j1.a_2;

public final class SysAlbumShareItemBinding implements a_2 {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivItem;

  @NonNull
  public final AppCompatImageView ivRight;

  @NonNull
  public final MaterialTextView tvCount;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final View vDivide;

  // Aliases for the names some callers use for these views.
  public final MaterialTextView count;
  public final View divider;
  public final AppCompatImageView itemIcon;
  public final AppCompatImageView rightIcon;
  public final MaterialTextView title;

  public SysAlbumShareItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivItem, @NonNull AppCompatImageView ivRight,
      @NonNull MaterialTextView tvCount, @NonNull MaterialTextView tvTitle, @NonNull View vDivide) {
    this.rootView = rootView;
    this.ivItem = ivItem;
    this.ivRight = ivRight;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
    this.vDivide = vDivide;
    // Each alias is assigned from the field just set, so count and tvCount, divider and vDivide,
    // itemIcon and ivItem, rightIcon and ivRight, and title and tvTitle always name the same
    // object. The alias fields lack @NonNull, but they hold non-null views whenever bind built the
    // instance.
    this.count = this.tvCount;
    this.divider = this.vDivide;
    this.itemIcon = this.ivItem;
    this.rightIcon = this.ivRight;
    this.title = this.tvTitle;
  }

  @Override
  @NonNull
  public final View a() {
    return rootView;
  }

  @NonNull
  public static SysAlbumShareItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SysAlbumShareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sys_album_share_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SysAlbumShareItemBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_item;
      AppCompatImageView ivItem = (AppCompatImageView) o_2.P(id, rootView);
      if (ivItem == null) {
        break missingId;
      }

      id = R.id.iv_right;
      AppCompatImageView ivRight = (AppCompatImageView) o_2.P(id, rootView);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tv_count;
      MaterialTextView tvCount = (MaterialTextView) o_2.P(id, rootView);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = (MaterialTextView) o_2.P(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_divide;
      // v_divide is fetched as a plain View with no cast, so a widget of any type under that id
      // satisfies bind.
      View vDivide = o_2.P(id, rootView);
      if (vDivide == null) {
        break missingId;
      }

      // The parameter order is ivItem, ivRight, tvCount, tvTitle, vDivide. Swapping the two image
      // views or the two text views would still compile but would bind them to the wrong fields.
      return new SysAlbumShareItemBinding((ConstraintLayout) rootView, ivItem, ivRight, tvCount,
          tvTitle, vDivide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
