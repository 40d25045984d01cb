/*
 * Binds the album_activity_title layout: inflate builds it, and bind checks that the indicator
 * image and the album name text exist before wrapping the root.
 */
package com.landarix.photograph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.activity.o_2;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.landarix.eprinter.R;

public final class AlbumActivityTitleBinding implements ViewBinding {
  public final LinearLayout rootView;

  @Override
  public final View getRoot() {
    return rootView;
  }

  public AlbumActivityTitleBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  public static AlbumActivityTitleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AlbumActivityTitleBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because the root is attached by addView after
    // inflating.
    View root = inflater.inflate(R.layout.album_activity_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Both views must be found, or a NullPointerException naming the first missing id is thrown. On
   * success only the LinearLayout root is kept, so callers reach the two views through it.
   */
  public static AlbumActivityTitleBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.iv_album_indicator;
      ImageView ivAlbumIndicator = (ImageView) o_2.P(id, rootView);
      if (ivAlbumIndicator == null) {
        break missingId;
      }

      id = R.id.tv_album_name;
      MaterialTextView tvAlbumName = (MaterialTextView) o_2.P(id, rootView);
      if (tvAlbumName == null) {
        break missingId;
      }

      return new AlbumActivityTitleBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
