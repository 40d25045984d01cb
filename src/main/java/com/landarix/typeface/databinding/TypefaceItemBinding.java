/*
 * Gives typed access to the thumbnail image and download-progress views of the typeface_item
 * layout. inflate builds the layout and passes its root to bind, which resolves each child by id
 * and throws as soon as one is absent. Only then does the constructor store the views and point
 * the alias fields at the same objects.
 */
package com.landarix.typeface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.activity.o_2;

import com.landarix.eprinter.R;
import com.landarix.typeface.view.widget.DownloadProgressView;
import com.landarix.yxslib.widget.imageview.SquareShapeableImageView;

import androidx.viewbinding.ViewBinding;

public final class TypefaceItemBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final SquareShapeableImageView ivThumb;

  public final DownloadProgressView vDownloadProgress;

  // Aliases for the names some callers use for these views.
  public final DownloadProgressView downloadProgressView;
  public final SquareShapeableImageView thumbView;

  public TypefaceItemBinding(RelativeLayout rootView,
      SquareShapeableImageView ivThumb, DownloadProgressView vDownloadProgress) {
    this.rootView = rootView;
    this.ivThumb = ivThumb;
    this.vDownloadProgress = vDownloadProgress;
    // Aliases hold the same view objects, so a change made through either name affects the one
    // view.
    this.downloadProgressView = this.vDownloadProgress;
    this.thumbView = this.ivThumb;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static TypefaceItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TypefaceItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than the parent, so bind
    // always receives the item view. Attaching is done by hand afterwards, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.typeface_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TypefaceItemBinding bind(View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it still names the view that was not
      // found for the exception message.
      id = R.id.iv_thumb;
      SquareShapeableImageView ivThumb = (SquareShapeableImageView) o_2.P(id, rootView);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.v_download_progress;
      DownloadProgressView vDownloadProgress = (DownloadProgressView) o_2.P(id, rootView);
      if (vDownloadProgress == null) {
        break missingId;
      }

      return new TypefaceItemBinding((RelativeLayout) rootView, ivThumb, vDownloadProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
