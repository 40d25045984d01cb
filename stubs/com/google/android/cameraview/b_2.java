// Stand-in for CameraView's picture callback: restarts the preview and hands the JPEG data to the
// view's callbacks.
package com.google.android.cameraview;

import android.hardware.Camera;

public class b_2 implements Camera.PictureCallback {
    private final c_2 controller;

    public b_2(c_2 controller) {
        this.controller = controller;
    }

    @Override
    public void onPictureTaken(byte[] data, Camera camera) {
        camera.cancelAutoFocus();
        camera.startPreview();
        controller.onPictureTaken(data);
    }
}
