/*
 * Opens the album for one picture, with camera capture allowed, and hands the chosen paths to the
 * constructor's callback. On Android 13 and up no permission helper is made, so pick opens the
 * album at once; below that, storage permission is asked for first.
 */
package app.selvolia.text;

import android.os.Build;

import androidx.fragment.app.t_2;

import album.picker.AlbumLauncher;

import com.landarix.basicres.hepler.ThemePermissionHelper;

import java.util.ArrayList;

/**
 * Picks the one picture of a card from the album (or the camera); below Android 13 the storage
 * permission is asked for first.
 */
public final class CardImagePicker {
    public final AlbumLauncher launcher;
    public final ThemePermissionHelper permissionHelper;

    public CardImagePicker(t_2 activity, callback.Consumer2<ArrayList<String>> callback) {
        launcher = new AlbumLauncher(activity, callback);
        launcher.setMaxSelectCount(1);
        launcher.enableCapture();
        permissionHelper = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
                ? new ThemePermissionHelper(activity, false, ThemePermissionHelper.PermissionType.STORAGE) : null;
    }

    public final void requestPermission() {
        pick();
    }

    public final void pick() {
        if (permissionHelper == null) {
            launcher.launch();
            return;
        }
        // On refusal the album stays closed and nothing else is done.
        permissionHelper.requestPermission((granted, requested) -> {
            if (granted) {
                launcher.launch();
            }
        });
    }
}
