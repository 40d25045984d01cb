/*
 * Binds one row of the album_item layout, exposing the album cover image and the album name text
 * under a LinearLayout root. inflate creates the view and passes it to bind, which builds the
 * binding only when both child ids resolve.
 */
package com.landarix.photograph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.activity.o_2;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.landarix.eprinter.R;

public final class AlbumItemBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ShapeableImageView ivAlbumCover;

  public final MaterialTextView tvAlbumName;

  public AlbumItemBinding(LinearLayout rootView,
      ShapeableImageView ivAlbumCover, MaterialTextView tvAlbumName) {
    this.rootView = rootView;
    this.ivAlbumCover = ivAlbumCover;
    this.tvAlbumName = tvAlbumName;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static AlbumItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AlbumItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because the root is added by addView after
    // inflating without attaching.
    View root = inflater.inflate(R.layout.album_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AlbumItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.iv_album_cover;
      ShapeableImageView ivAlbumCover = (ShapeableImageView) o_2.P(id, rootView);
      if (ivAlbumCover == null) {
        break missingId;
      }

      // id is reassigned before each check, so the break leaves it holding the view that was not
      // found, which the message below uses.
      id = R.id.tv_album_name;
      MaterialTextView tvAlbumName = (MaterialTextView) o_2.P(id, rootView);
      if (tvAlbumName == null) {
        break missingId;
      }

      return new AlbumItemBinding((LinearLayout) rootView, ivAlbumCover, tvAlbumName);
    }
    // Example: a layout without tv_album_name yields a NullPointerException whose message ends
    // with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
