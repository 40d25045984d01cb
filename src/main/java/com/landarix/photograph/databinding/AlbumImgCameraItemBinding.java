/*
 * Wraps the album_img_camera_item layout, whose root is itself a SquareImageView, so the binding
 * has no child views to check.
 */
package com.landarix.photograph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.landarix.eprinter.R;
import com.landarix.yxslib.widget.imageview.SquareImageView;

public final class AlbumImgCameraItemBinding implements ViewBinding {
  public final SquareImageView rootView;

  public AlbumImgCameraItemBinding(SquareImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static AlbumImgCameraItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AlbumImgCameraItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, then added by hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.album_img_camera_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AlbumImgCameraItemBinding bind(View rootView) {
    // The only check here is for a null root; a root of any other type fails at the cast below
    // with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AlbumImgCameraItemBinding((SquareImageView) rootView);
  }
}
