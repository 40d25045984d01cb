/*
 * Binds one image cell of the album_img_image_item layout: a FrameLayout holding the square
 * thumbnail and a zoom image. inflate creates the layout and passes it to bind, which requires
 * both views and throws an exception naming the first missing id.
 */
package com.landarix.photograph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.activity.o_2;
import androidx.viewbinding.ViewBinding;

import com.landarix.eprinter.R;
import com.landarix.yxslib.widget.imageview.SquareImageView;

public final class AlbumImgImageItemBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final SquareImageView ivAlbumImg;

  public final ImageView ivAlbumZoom;

  public AlbumImgImageItemBinding(FrameLayout rootView,
      SquareImageView ivAlbumImg, ImageView ivAlbumZoom) {
    this.rootView = rootView;
    this.ivAlbumImg = ivAlbumImg;
    this.ivAlbumZoom = ivAlbumZoom;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static AlbumImgImageItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AlbumImgImageItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root the parent's layout params. If
    // attachToParent is true and the parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.album_img_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AlbumImgImageItemBinding bind(View rootView) {
    int id;
    // The thumbnail id is checked first, so when both views are absent the message names
    // iv_album_img.
    missingId: {
      id = R.id.iv_album_img;
      SquareImageView ivAlbumImg = (SquareImageView) o_2.P(id, rootView);
      if (ivAlbumImg == null) {
        break missingId;
      }

      id = R.id.iv_album_zoom;
      ImageView ivAlbumZoom = (ImageView) o_2.P(id, rootView);
      if (ivAlbumZoom == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws.
      return new AlbumImgImageItemBinding((FrameLayout) rootView, ivAlbumImg, ivAlbumZoom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
