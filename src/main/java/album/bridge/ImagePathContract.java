/*
 * Result contract for the crop screen. It sends one image path inside activity.cropIntent under
 * cropArgsResultKey and reads the cropped path back under the same key. It gives null unless the
 * result code is RESULT_OK (-1) and an intent came back.
 */
package album.bridge;

import android.content.Intent;

import androidx.activity.ComponentActivity;

import com.landarix.photograph.album.view.activity.AlbumActivity;

import contract.ResultContract;

public final class ImagePathContract extends ResultContract {

    public final AlbumActivity activity;

    public ImagePathContract(AlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Intent createIntent(ComponentActivity context, Object obj) {
        String str = (String) obj;
        AlbumActivity activity = this.activity;
        // putExtra changes and returns the activity's single cropIntent, so each launch overwrites
        // the path set by the previous one.
        return activity.cropIntent.putExtra(activity.cropArgsResultKey, str);
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        return resultCode == -1 && intent != null ? intent.getStringExtra(activity.cropArgsResultKey) : null;
    }
}
