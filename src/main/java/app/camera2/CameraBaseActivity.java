/*
 * Base screen for camera pages whose subclasses supply the views, the CameraView, the title text
 * and what to do with a saved photo. onCreate sets up the window, calls initViews, then creates
 * the camera permission helper and posts a follow-up task to the main looper. Every onStart
 * schedules a delayed start-up action. takePicture2 drives the CameraView's controller to shoot,
 * and handleResult, the ResultForwarder.Host entry point, hands a path to onPhotoSaved. onStop
 * switches the flash off before halting the preview.
 */
package app.camera2;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.widget.g1_2;

import com.google.android.cameraview.CameraView;

import app.material2.ActionRunnable;

import app.viewer.material.BaseBindingActivity;

import com.landarix.basicres.hepler.ThemePermissionHelper;
import com.landarix.yxslib.helper.PermissionHelper;

import com.landarix.yxslib.util.ScreenUtil;

import focus.AutoFocusCaptureCallback;

import androidx.viewbinding.ViewBinding;

import scanresult.ResultForwarder;

public abstract class CameraBaseActivity<B extends ViewBinding> extends BaseBindingActivity<B> implements ResultForwarder.Host {
    public static final int FLASH_OFF = 0;
    /**
     * Null until onCreate creates it after initViews, so PermissionQueue.post and anything else
     * that uses it must not run earlier.
     */
    public ThemePermissionHelper permissionHelper;
    /** Where the start-up action posts the camera permission request. */
    public final PermissionQueue taskQueue = new PermissionQueue();

    /** Camera permission requests, asked of the screen's permission helper as they are posted. */
    public final class PermissionQueue {
        public void post(PermissionHelper.PermissionCallback callback) {
            permissionHelper.request(callback);
        }
    }

    public abstract String getTitleText();

    public abstract void initViews();

    public final boolean isFlashOn() {
        // Only a flash mode of exactly 2 counts as on; FLASH_OFF (0) and any other mode read as
        // off.
        return getCameraView().getFlash() == 2;
    }

    public abstract void onPhotoSaved(String str);

    /** The path of the photo the camera saved. */
    @Override
    public final void handleResult(String path) {
        onPhotoSaved(path);
    }

    public void turnOffFlash() {
        getCameraView().setFlash(FLASH_OFF);
    }

    public abstract CameraView getCameraView();

    /** Where the next picture is saved: the path the screen names for it. */
    public final String getOutputPath() {
        return getTitleText();
    }

    public abstract void setupListeners();

    public final void takePicture2() {
        CameraView cameraView = getCameraView();
        // When this first check fails the call does nothing at all; the controller is only touched
        // when its e() check passes.
        if (cameraView.a.e()) {
            com.google.android.cameraview.c_2 controller = cameraView.a;
            if (!controller.e()) {
                throw new IllegalStateException("Camera is not ready. Call start() before takePicture().");
            }
            if (controller.c()) {
                // Focus first; the picture is taken from the focus callback.
                controller.e.cancelAutoFocus();
                controller.e.autoFocus(new AutoFocusCaptureCallback(controller));
            } else if (!controller.d.getAndSet(true)) {
                controller.e.takePicture(null, null, null, new com.google.android.cameraview.b_2(controller));
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The no-argument Handler is bound to the calling thread's looper, and ActionRunnable runs
        // 500 ms after every start, so it repeats each time the screen returns.
        new Handler().postDelayed(new ActionRunnable(this, 2), 500L);
    }

    @Override
    public void onStop() {
        super.onStop();
        // The flash is switched off on every stop, before the preview is halted.
        if (isFlashOn()) {
            turnOffFlash();
        }
        CameraView cameraView = getCameraView();
        if (cameraView.a.e()) {
            com.google.android.cameraview.c_2 controller = cameraView.a;
            // The preview is stopped only when controller.e is present; k is cleared and f() is
            // called either way.
            if (controller.e != null) {
                controller.e.stopPreview();
            }
            controller.k = false;
            controller.f();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Status bar colour 0 is fully transparent.
        getWindow().setStatusBarColor(0);
        ScreenUtil.setDarkStatusBar(this);
        // initViews runs before permissionHelper exists, so views set up here must not request
        // permissions yet.
        initViews();
        getWindow().setNavigationBarColor(Color.BLACK);
        ScreenUtil.enableLayoutFullscreen(this);
        this.permissionHelper = new ThemePermissionHelper(this, true, ThemePermissionHelper.PermissionType.CAMERA);
        // Posting to the main looper from onCreate makes g1_2 run only after onCreate has
        // returned.
        new Handler(Looper.getMainLooper()).post(new g1_2(this, 29));
    }

}
