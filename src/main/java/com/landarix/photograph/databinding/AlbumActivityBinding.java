/*
 * Holds typed references to the views of the album_activity layout, so code can reach them without
 * repeated lookups. inflate builds the layout and hands its root to bind. bind checks each
 * required id in turn, then either constructs the binding or throws an exception naming the first
 * missing id. photoList and rvImages are extra names for the album image list.
 */
package com.landarix.photograph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.activity.o_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.landarix.basicres.view.widget.toolbar.ThemeToolbar;
import com.landarix.eprinter.R;

public final class AlbumActivityBinding implements ViewBinding {
  /**
   * The root view of this view binding.
   */
  public final RelativeLayout rootView;

  public final MaterialButton btnFinish;

  public final ConstraintLayout clSelectedPanel;

  public final RecyclerView rvAlbumImg;

  public final RecyclerView rvSelected;

  public final MaterialTextView tvMessage;

  public final MaterialTextView tvSelectedCount;

  // Aliases for the names some callers use for these views.
  public final RecyclerView photoList;
  public final RecyclerView rvImages;

  public AlbumActivityBinding(RelativeLayout rootView, MaterialButton btnFinish,
      ConstraintLayout clSelectedPanel, RecyclerView rvAlbumImg,
      RecyclerView rvSelected, MaterialTextView tvMessage,
      MaterialTextView tvSelectedCount) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.clSelectedPanel = clSelectedPanel;
    this.rvAlbumImg = rvAlbumImg;
    this.rvSelected = rvSelected;
    this.tvMessage = tvMessage;
    this.tvSelectedCount = tvSelectedCount;
    // Both aliases refer to the same RecyclerView object as rvAlbumImg, so setting an adapter
    // through any of the three names affects one list.
    this.photoList = this.rvAlbumImg;
    this.rvImages = this.rvAlbumImg;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static AlbumActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AlbumActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so only its layout params apply; attaching is
    // done by hand below. If attachToParent is true and the parent is null, the call fails at
    // addView.
    View root = inflater.inflate(R.layout.album_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AlbumActivityBinding bind(View rootView) {
    int id;
    // Each check stores the id before its lookup, so when a result is null the break leaves id
    // holding the missing view for the message below.
    missingId: {
      id = R.id.btn_finish;
      MaterialButton btnFinish = (MaterialButton) o_2.P(id, rootView);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.cl_selected_panel;
      ConstraintLayout clSelectedPanel = (ConstraintLayout) o_2.P(id, rootView);
      if (clSelectedPanel == null) {
        break missingId;
      }

      id = R.id.rv_album_img;
      RecyclerView rvAlbumImg = (RecyclerView) o_2.P(id, rootView);
      if (rvAlbumImg == null) {
        break missingId;
      }

      id = R.id.rv_selected;
      RecyclerView rvSelected = (RecyclerView) o_2.P(id, rootView);
      if (rvSelected == null) {
        break missingId;
      }

      // The toolbar must be present for bind to succeed, though the binding keeps no field for it.
      id = R.id.toolbar;
      ThemeToolbar toolbar = (ThemeToolbar) o_2.P(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_message;
      MaterialTextView tvMessage = (MaterialTextView) o_2.P(id, rootView);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_selected_count;
      MaterialTextView tvSelectedCount = (MaterialTextView) o_2.P(id, rootView);
      if (tvSelectedCount == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a RelativeLayout; any other type throws
      // ClassCastException here.
      return new AlbumActivityBinding((RelativeLayout) rootView, btnFinish, clSelectedPanel,
          rvAlbumImg, rvSelected, tvMessage, tvSelectedCount);
    }
    // Example: if tv_message is absent, the checks stop there and the exception message ends with
    // the resource name of tv_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
