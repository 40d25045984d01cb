/*
 * Binds the sys_album_image_item layout, a LinearLayout with one required ImageView under
 * img_picture. bind checks that single id against the inflated root and either returns the wrapper
 * or throws a NullPointerException naming the missing resource. inflate and a() produce and read
 * the same root.
 */
package com.landarix.eprinter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.activity.o_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landarix.eprinter.R;

import j1.a_2;

public final class SysAlbumImageItemBinding implements a_2 {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView picture;

  public SysAlbumImageItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView picture) {
    this.rootView = rootView;
    this.picture = picture;
  }

  @Override
  @NonNull
  public final View a() {
    return rootView;
  }

  @NonNull
  public static SysAlbumImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SysAlbumImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sys_album_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding wraps the inflated root, not parent, even when the root has just been attached
    // to parent.
    return bind(root);
  }

  @NonNull
  public static SysAlbumImageItemBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the first view that is missing.
    int id;
    missingId: {
      id = R.id.img_picture;
      ImageView picture = (ImageView) o_2.P(id, rootView);
      if (picture == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. A root of another type fails here with
      // a ClassCastException rather than with the missing-view message.
      return new SysAlbumImageItemBinding((LinearLayout) rootView, picture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
