/*
 * Inflates image_viewing_activity and binds its ConstraintLayout root. bind requires an iv_preview
 * GestureImageView, stores it as previewImage, and throws NullPointerException naming the id when
 * o_2.P returns null for it.
 */
package com.landarix.basicres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.o_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.landarix.basicres.view.widget.GestureImageView;
import com.landarix.eprinter.R;

import androidx.viewbinding.ViewBinding;

public final class ImageViewingActivityBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Set from the iv_preview child; non-null for any binding built through bind.
   */
  public final GestureImageView previewImage;

  public ImageViewingActivityBinding(ConstraintLayout rootView,
      GestureImageView previewImage) {
    this.rootView = rootView;
    this.previewImage = previewImage;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ImageViewingActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ImageViewingActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only contributes layout params at this step; addView below attaches when asked and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.image_viewing_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ImageViewingActivityBinding bind(View rootView) {
    // Any missing required child breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.iv_preview;
      GestureImageView ivPreview = o_2.P(id, rootView);
      if (ivPreview == null) {
        break missingId;
      }

      return new ImageViewingActivityBinding((ConstraintLayout) rootView, ivPreview);
    }
    // Only iv_preview is checked, so the message always names that id, in its full
    // package:id/entry resource-name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
