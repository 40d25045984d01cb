/*
 * Opens the camera screen for a result and returns the path of the taken picture. The launcher is
 * registered on the activity with a contract that passes the prepared Intent through unchanged. It
 * hands the "PicturePath" extra to the callback through a CallbackAdapter.
 */
package app.camera;

import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.activity.result.e_2;

import bitmaps.CallbackAdapter;

import com.landarix.photograph.camera.view.activity.DefaultCameraActivity;

import h0.a_2;

/**
 * 拍照（自定义相机）
 */
public final class CameraLauncher {

    public final Intent intent;
    public final e_2 launcher;

    public CameraLauncher(ComponentActivity activity, a_2<String> callback) {
        launcher = (e_2) activity.s(new CallbackAdapter(7, callback), new PictureResultContract());
        intent = new Intent(activity, DefaultCameraActivity.class);
    }

    public static final class PictureResultContract extends c.a_2 {

        @Override
        public Intent a(ComponentActivity context, Object input) {
            return (Intent) input;
        }

        @Override
        public Object c(int resultCode, Intent intent) {
            // The resultCode is ignored; a missing result intent gives null.
            return intent != null ? intent.getStringExtra("PicturePath") : null;
        }
    }
}
