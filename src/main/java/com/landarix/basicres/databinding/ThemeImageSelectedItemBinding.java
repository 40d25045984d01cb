/*
 * Inflates or wraps theme_image_selected_item and exposes its ConstraintLayout root, a shapeable
 * image view and a remove image view. The image field refers to the same view as ivImage. bind
 * checks iv_image and then iv_remove, and throws naming the first that comes back null.
 */
package com.landarix.basicres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.activity.o_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.landarix.eprinter.R;

public final class ThemeImageSelectedItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ShapeableImageView ivImage;

  public final ImageView ivRemove;

  // Aliases for the names some callers use for these views.
  public final ShapeableImageView image;

  public ThemeImageSelectedItemBinding(ConstraintLayout rootView,
      ShapeableImageView ivImage, ImageView ivRemove) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivRemove = ivRemove;
    // Must follow the ivImage assignment, since reading that field earlier would copy null into
    // image. Afterwards both fields refer to the same object.
    this.image = this.ivImage;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ThemeImageSelectedItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ThemeImageSelectedItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true adds the root below and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.theme_image_selected_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ThemeImageSelectedItemBinding bind(View rootView) {
    // A missing required child view breaks out and reports its ID.
    int id;
    missingId: {
      id = R.id.iv_image;
      // A view under iv_image that is not a ShapeableImageView fails this cast with
      // ClassCastException rather than the missing-view message.
      ShapeableImageView ivImage = (ShapeableImageView) o_2.P(id, rootView);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_remove;
      ImageView ivRemove = (ImageView) o_2.P(id, rootView);
      if (ivRemove == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; only then are the two children stored.
      return new ThemeImageSelectedItemBinding((ConstraintLayout) rootView, ivImage, ivRemove);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
