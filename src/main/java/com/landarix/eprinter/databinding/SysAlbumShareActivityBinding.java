/*
 * Binds the sys_album_share_activity layout: a ConstraintLayout root holding two RecyclerViews and
 * a cancel text view. bind looks up four ids in a fixed order and stops at the first one absent,
 * reporting its resource name. Only when all four are present does it build the wrapper, whose
 * final fields are set once in the constructor.
 */
package com.landarix.eprinter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.o_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.landarix.eprinter.R;

import j1.a_2;

public final class SysAlbumShareActivityBinding implements a_2 {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView imageList;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final MaterialTextView tvCancel;

  public SysAlbumShareActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView imageList, @NonNull RecyclerView itemList,
      @NonNull MaterialTextView tvCancel) {
    this.rootView = rootView;
    this.imageList = imageList;
    this.itemList = itemList;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public final View a() {
    return rootView;
  }

  @NonNull
  public static SysAlbumShareActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SysAlbumShareActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root for parent while
    // still returning the root itself.
    View root = inflater.inflate(R.layout.sys_album_share_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SysAlbumShareActivityBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the first view that is missing.
    int id;
    // The order of the checks only affects the error. If both rv_item_list and tv_cancel are
    // absent, id still holds rv_item_list when the block is left, so the message names that one.
    missingId: {
      id = R.id.rv_image_list;
      RecyclerView imageList = (RecyclerView) o_2.P(id, rootView);
      if (imageList == null) {
        break missingId;
      }

      id = R.id.rv_item_list;
      RecyclerView itemList = (RecyclerView) o_2.P(id, rootView);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      MaterialTextView tvCancel = (MaterialTextView) o_2.P(id, rootView);
      if (tvCancel == null) {
        break missingId;
      }

      // bind succeeds only if tv_title resolves as well. A layout lacking it throws here even when
      // the first three views were found.
      id = R.id.tv_title;
      MaterialTextView tvTitle = (MaterialTextView) o_2.P(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      return new SysAlbumShareActivityBinding((ConstraintLayout) rootView, imageList, itemList,
          tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
