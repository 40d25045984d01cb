// Stand-in for CameraView's Camera1 controller: opens the camera of the chosen side through
// android.hardware.Camera and keeps its state.
package com.google.android.cameraview;

import android.hardware.Camera;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class c_2 {
    private static final String[] FLASH_MODES = {
            Camera.Parameters.FLASH_MODE_OFF, Camera.Parameters.FLASH_MODE_ON, Camera.Parameters.FLASH_MODE_TORCH,
            Camera.Parameters.FLASH_MODE_AUTO, Camera.Parameters.FLASH_MODE_RED_EYE};

    final CameraView view;
    /** A picture is being taken. */
    public final AtomicBoolean d = new AtomicBoolean();
    /** The open camera, or null. */
    public Camera e;
    /** The preview is showing. */
    public boolean k;
    int facing = CameraView.FACING_BACK;
    int flash;

    c_2(CameraView view) {
        this.view = view;
    }

    /** Opens the camera of the chosen side; fails with a RuntimeException where there is none. */
    public void open() {
        int count = Camera.getNumberOfCameras();
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int id = 0; id < count; id++) {
            Camera.getCameraInfo(id, info);
            if (info.facing == facing) {
                e = Camera.open(id);
                setFlash(flash);
                e.startPreview();
                k = true;
                return;
            }
        }
        throw new RuntimeException("No camera facing " + facing + " on this device");
    }

    /** Whether a camera is open. */
    public boolean e() {
        return e != null;
    }

    /** Whether the open camera focuses on its own (continuous picture focus). */
    public boolean c() {
        if (e == null) {
            return false;
        }
        String mode = e.getParameters().getFocusMode();
        return Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE.equals(mode) || Camera.Parameters.FOCUS_MODE_AUTO.equals(mode);
    }

    /** Releases the camera. */
    public void f() {
        if (e != null) {
            e.release();
            e = null;
        }
        k = false;
    }

    void setFlash(int flash) {
        this.flash = flash;
        if (e == null || flash < 0 || flash >= FLASH_MODES.length) {
            return;
        }
        Camera.Parameters parameters = e.getParameters();
        List<String> supported = parameters.getSupportedFlashModes();
        if (supported != null && supported.contains(FLASH_MODES[flash])) {
            parameters.setFlashMode(FLASH_MODES[flash]);
            e.setParameters(parameters);
        }
    }

    void onPictureTaken(byte[] data) {
        d.set(false);
        for (CameraView.Callback callback : view.callbacks) {
            callback.a(data);
        }
    }
}
