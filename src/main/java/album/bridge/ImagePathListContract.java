/*
 * Result contract built around activity.nextIntent. It sends the list of picked paths under
 * nextArgsKey and reads a list of strings back under the same key. It gives null unless the result
 * code is RESULT_OK (-1) and an intent came back.
 */
package album.bridge;

import android.content.Intent;

import androidx.activity.ComponentActivity;

import com.landarix.photograph.album.view.activity.AlbumActivity;

import contract.ResultContract;

import java.util.ArrayList;

public final class ImagePathListContract extends ResultContract {

    public final AlbumActivity activity;

    public ImagePathListContract(AlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Intent createIntent(ComponentActivity context, Object obj) {
        ArrayList arrayList = (ArrayList) obj;
        AlbumActivity activity = this.activity;
        // The single nextIntent is reused, so each launch replaces the list stored by the previous
        // one.
        return activity.nextIntent.putExtra(activity.nextArgsKey, arrayList);
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        return resultCode == -1 && intent != null ? intent.getStringArrayListExtra(activity.nextArgsKey) : null;
    }
}
