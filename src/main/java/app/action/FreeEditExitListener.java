/*
 * Handles the two answers from a paper settings sheet when leaving free edit. Confirming reopens
 * the album picker with an empty selection and an intent back to this activity; cancelling
 * navigates to the main route with home chosen. Both paths then finish this activity.
 */
package app.action;

import android.content.Intent;

import album.picker.AlbumLauncher;
import app.preview.PaperSettingsSheet;
import com.landarix.image.wide.view.activity.WideFreeEditActivity;
import router.ArouterHelper;

import java.util.ArrayList;

public final class FreeEditExitListener implements PaperSettingsSheet.ActionCallback {

    public final WideFreeEditActivity activity;

    public FreeEditExitListener(WideFreeEditActivity activity) { this.activity = activity; }

    @Override
    public void onConfirm() {
        WideFreeEditActivity a = activity;
        Intent callbackIntent = new Intent(a, WideFreeEditActivity.class);
        // The picker gets the return intent together with the "args_pathList" key.
        AlbumLauncher launcher = AlbumLauncher.create(a, callbackIntent, "args_pathList");
        launcher.setSelectedList(new ArrayList<>());
        launcher.launch();
        a.finish();
    }

    @Override
    public void onCancel() {
        ArouterHelper
                .getInstance()
                .build("/App/Main")
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .withBoolean("args_switchToHome", true)
                .navigation();
        activity.finish();
    }
}
