/*
 * Binds the default_camera_activity layout used by the camera screen: the camera view, the close,
 * flash, switch and shutter buttons, and the stub for the photo preview. inflate creates the
 * layout and passes it to bind. bind requires seven ids in a fixed order and throws an exception
 * for the first one missing. flashButton is another name for the flash button.
 */
package com.landarix.photograph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.activity.o_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.cameraview.CameraView;
import com.landarix.eprinter.R;

public final class DefaultCameraActivityBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final CameraView cvCamera;

  public final ImageView ivCameraClose;

  public final ImageView ivCameraFlash;

  public final ImageView ivCameraSwitch;

  public final ImageView ivCameraTakePicture;

  public final ViewStub vsPreview;

  // Aliases for the names some callers use for these views.
  public final ImageView flashButton;

  public DefaultCameraActivityBinding(ConstraintLayout rootView,
      CameraView cvCamera, ImageView ivCameraClose,
      ImageView ivCameraFlash, ImageView ivCameraSwitch,
      ImageView ivCameraTakePicture, View vCameraBottomBar,
      ViewStub vsPreview) {
    this.rootView = rootView;
    this.cvCamera = cvCamera;
    this.ivCameraClose = ivCameraClose;
    this.ivCameraFlash = ivCameraFlash;
    this.ivCameraSwitch = ivCameraSwitch;
    this.ivCameraTakePicture = ivCameraTakePicture;
    this.vsPreview = vsPreview;
    // flashButton is the same ImageView object as ivCameraFlash, so a selected state set through
    // either name shows on one button.
    this.flashButton = this.ivCameraFlash;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static DefaultCameraActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DefaultCameraActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because the root is added by addView after
    // inflating without attaching.
    View root = inflater.inflate(R.layout.default_camera_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DefaultCameraActivityBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.cv_camera;
      CameraView cvCamera = (CameraView) o_2.P(id, rootView);
      if (cvCamera == null) {
        break missingId;
      }

      id = R.id.iv_camera_close;
      ImageView ivCameraClose = (ImageView) o_2.P(id, rootView);
      if (ivCameraClose == null) {
        break missingId;
      }

      id = R.id.iv_camera_flash;
      ImageView ivCameraFlash = (ImageView) o_2.P(id, rootView);
      if (ivCameraFlash == null) {
        break missingId;
      }

      id = R.id.iv_camera_switch;
      ImageView ivCameraSwitch = (ImageView) o_2.P(id, rootView);
      if (ivCameraSwitch == null) {
        break missingId;
      }

      id = R.id.iv_camera_take_picture;
      ImageView ivCameraTakePicture = (ImageView) o_2.P(id, rootView);
      if (ivCameraTakePicture == null) {
        break missingId;
      }

      // The bottom bar must exist for bind to succeed, though the binding exposes no field for it.
      id = R.id.v_camera_bottom_bar;
      View vCameraBottomBar = o_2.P(id, rootView);
      if (vCameraBottomBar == null) {
        break missingId;
      }

      // The stub is returned uninflated; DefaultCameraActivity inflates it on the first preview
      // and binds the result separately.
      id = R.id.vs_preview;
      ViewStub vsPreview = (ViewStub) o_2.P(id, rootView);
      if (vsPreview == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new DefaultCameraActivityBinding((ConstraintLayout) rootView, cvCamera, ivCameraClose,
          ivCameraFlash, ivCameraSwitch, ivCameraTakePicture, vCameraBottomBar, vsPreview);
    }
    // Example: a layout with no cv_camera stops at the first check, and the message names
    // cv_camera.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
