// Stand-in for Google's CameraView sample library (com.google.android.cameraview): a view over the
// device camera through android.hardware.Camera. Where the device has no camera (as here), opening
// it fails and the view reports none.
package com.google.android.cameraview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class CameraView extends FrameLayout {
    public static final int FACING_BACK = 0;

    /** The camera controller (Camera1). */
    public final c_2 a;
    /** The same controller, under the name the screens open it by. */
    public final c_2 camera;
    final List<Callback> callbacks = new ArrayList<>();

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        a = new c_2(this);
        camera = a;
    }

    /** Registers a receiver of the camera's events (the screen's CameraCallback). */
    public void addCallback(Callback callback) {
        callbacks.add(callback);
    }

    public int getFacing() {
        return a.facing;
    }

    /** Changes the camera in use; an open camera is reopened on the new side. */
    public void setFacing(int facing) {
        if (a.facing == facing) {
            return;
        }
        a.facing = facing;
        if (a.e()) {
            a.f();
            a.open();
        }
    }

    public int getFlash() {
        return a.flash;
    }

    public void setFlash(int flash) {
        a.setFlash(flash);
    }

    /** Events of the camera: the picture taken arrives in a(data). */
    public abstract static class Callback {
        public void a(byte[] data) {
        }
    }
}
