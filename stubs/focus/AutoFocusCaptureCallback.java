// Stand-in for CameraView's Camera1 auto-focus callback: once the focus run ends, takes the
// picture unless one is already being taken.
package focus;

import android.hardware.Camera;

import com.google.android.cameraview.b_2;
import com.google.android.cameraview.c_2;

public class AutoFocusCaptureCallback implements Camera.AutoFocusCallback {
    private final c_2 controller;

    public AutoFocusCaptureCallback(c_2 controller) {
        this.controller = controller;
    }

    @Override
    public void onAutoFocus(boolean success, Camera camera) {
        if (!controller.d.getAndSet(true)) {
            camera.takePicture(null, null, null, new b_2(controller));
        }
    }
}
