/*
 * Binds the default_camera_preview_view_stub layout: a gesture image for the saved photo, plus the
 * retake and use-picture text buttons over a bottom bar background. DefaultCameraActivity calls
 * bind on the view returned when its vsPreview stub is inflated; the inflate methods build the
 * layout directly. bind requires four ids in order and throws an exception naming the first
 * missing one.
 */
package com.landarix.photograph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.o_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.landarix.basicres.view.widget.GestureImageView;
import com.landarix.eprinter.R;

public final class DefaultCameraPreviewViewStubBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final GestureImageView givPreview;

  public final MaterialTextView tvRephotograph;

  public final MaterialTextView tvUsePictures;

  public DefaultCameraPreviewViewStubBinding(ConstraintLayout rootView,
      GestureImageView givPreview, MaterialTextView tvRephotograph,
      MaterialTextView tvUsePictures, View vBottomBarBg) {
    this.rootView = rootView;
    this.givPreview = givPreview;
    this.tvRephotograph = tvRephotograph;
    this.tvUsePictures = tvUsePictures;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static DefaultCameraPreviewViewStubBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DefaultCameraPreviewViewStubBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because attaching is done by addView after
    // inflating.
    View root = inflater.inflate(R.layout.default_camera_preview_view_stub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DefaultCameraPreviewViewStubBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.giv_preview;
      GestureImageView givPreview = (GestureImageView) o_2.P(id, rootView);
      if (givPreview == null) {
        break missingId;
      }

      id = R.id.tv_rephotograph;
      MaterialTextView tvRephotograph = (MaterialTextView) o_2.P(id, rootView);
      if (tvRephotograph == null) {
        break missingId;
      }

      id = R.id.tv_use_pictures;
      MaterialTextView tvUsePictures = (MaterialTextView) o_2.P(id, rootView);
      if (tvUsePictures == null) {
        break missingId;
      }

      // The bottom bar background must be present for bind to succeed, though no field keeps it.
      id = R.id.v_bottom_bar_bg;
      View vBottomBarBg = o_2.P(id, rootView);
      if (vBottomBarBg == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. The activity shows or hides this root to open and
      // close the preview.
      return new DefaultCameraPreviewViewStubBinding((ConstraintLayout) rootView, givPreview,
          tvRephotograph, tvUsePictures, vBottomBarBg);
    }
    // Example: if tv_use_pictures is missing, the two earlier checks pass and the message names
    // tv_use_pictures.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
