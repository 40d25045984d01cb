/*
 * Activity result contract for the crop step: the input path and the returned path travel under
 * the same cropResultKey extra.
 */
package app.camera2;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.ComponentActivity;

import com.landarix.photograph.camera.view.activity.DefaultCameraActivity;

import contract.ResultContract;

public final class ExtraStringContract extends ResultContract {


    public final DefaultCameraActivity activity;

    public ExtraStringContract(DefaultCameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Intent createIntent(ComponentActivity context, Object imagePath) {
        final DefaultCameraActivity activity = this.activity;
        activity.cropIntent.putExtra(activity.cropResultKey, (String) imagePath);
        return activity.cropIntent;
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        // A cancelled or data-less result yields null; for example, RESULT_CANCELED gives null
        // even when an intent came back.
        if (resultCode != Activity.RESULT_OK || intent == null) {
            return null;
        }
        return intent.getStringExtra(this.activity.cropResultKey);
    }
}
