/*
 * Receives the picture bytes for a camera screen, switches the flash off, then processes the bytes
 * in a MaterialImageTask whose stream is tied to the activity's lifecycle. The activity is also
 * handed to ResultForwarder as its host.
 */
package app.camera2;

import com.google.android.cameraview.CameraView;

import app.material.callback.DispatchCallback;

import app.dispatch2.MultiListener;

import app.viewer.material.MaterialImageTask;

import lifecycle.ActivityLifecycle;

import functions.Callbacks;

import observers.ConsumerObserver2;

import creators.ObservableCreator;

import scanresult.ResultForwarder;

public final class CameraCallback extends ResultForwarder {
    public final CameraBaseActivity activity;

    public CameraCallback(CameraBaseActivity cameraBaseActivity) {
        super(cameraBaseActivity);
        this.activity = cameraBaseActivity;
    }


    @Override
    public final void a(byte[] data) {
        final CameraBaseActivity activity = this.activity;
        if (activity.isFlashOn()) {
            activity.turnOffFlash();
        }
        // The subscription is bound through ActivityLifecycle.bind, and the outcome goes to
        // DispatchCallback and MultiListener, with Callbacks.NO_OP as the third handler.
        new ObservableCreator<>(new MaterialImageTask(this, data, 9))
                .compose(ActivityLifecycle.bind(activity))
                .subscribe(new ConsumerObserver2<>(new DispatchCallback(this, 16), new MultiListener(this, 16), Callbacks.NO_OP));
    }
}
