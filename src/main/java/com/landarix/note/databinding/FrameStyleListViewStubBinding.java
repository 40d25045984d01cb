/*
 * Binds the frame_style_list_view_stub layout: a RelativeLayout root holding a back ImageView, a
 * RecyclerView list and a title text. Both inflate overloads inflate the layout and pass its root
 * to bind. bind checks three ids in order and builds the binding only when all three yield
 * non-null views; otherwise it throws naming the first failing id. The root is exposed under three
 * field names that all hold the same reference.
 */
package com.landarix.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.activity.o_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.landarix.eprinter.R;

public final class FrameStyleListViewStubBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RecyclerView frameStyleList;

  @NonNull
  public final MaterialTextView title;

  // Aliases for the names some callers use for these views.
  public final RelativeLayout root;
  public final RelativeLayout view;

  public FrameStyleListViewStubBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backButton, @NonNull RecyclerView frameStyleList,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.frameStyleList = frameStyleList;
    this.title = title;
    // root and view are copied from rootView after it is assigned, so all three point at the same
    // RelativeLayout.
    this.root = this.rootView;
    this.view = this.rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameStyleListViewStubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameStyleListViewStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation; a non-null parent only supplies layout params
    // here.
    View root = inflater.inflate(R.layout.frame_style_list_view_stub, parent, false);
    // When true, this needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameStyleListViewStubBinding bind(@NonNull View rootView) {
    int id;
    // Each null result jumps past the return to the throw below, with id still set to the failing
    // id, so later ids are never checked.
    missingId: {
      id = R.id.iv_frame_style_list_back;
      ImageView backButton = (ImageView) o_2.P(id, rootView);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.rv_frame_style_list;
      RecyclerView frameStyleList = (RecyclerView) o_2.P(id, rootView);
      if (frameStyleList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView title = (MaterialTextView) o_2.P(id, rootView);
      if (title == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or the cast throws ClassCastException.
      return new FrameStyleListViewStubBinding((RelativeLayout) rootView, backButton,
          frameStyleList, title);
    }
    // getResourceName turns the numeric id into a readable name for the message, such as
    // package:id/rv_frame_style_list when the list check fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
