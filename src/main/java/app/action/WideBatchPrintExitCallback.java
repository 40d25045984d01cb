/*
 * Handles the two choices of a paper settings sheet for the batch print activity, and both choices
 * finish the activity. Confirm opens the album picker with an empty selection, set up to start a
 * new batch print activity with the chosen paths under args_pathList. Cancel navigates to the main
 * route with args_switchToHome set.
 */
package app.action;

import android.content.Intent;

import com.landarix.image.wide.view.activity.WideBatchPrintActivity;

import album.picker.AlbumLauncher;
import app.preview.PaperSettingsSheet;
import router.ArouterHelper;

import java.util.ArrayList;

public final class WideBatchPrintExitCallback implements PaperSettingsSheet.ActionCallback {
    public final WideBatchPrintActivity activity;

    public WideBatchPrintExitCallback(WideBatchPrintActivity wideBatchPrintActivity) {
        this.activity = wideBatchPrintActivity;
    }

    @Override
    public final void onConfirm() {
        WideBatchPrintActivity activity = this.activity;
        AlbumLauncher launcher = AlbumLauncher.create(activity, new Intent(activity, WideBatchPrintActivity.class), "args_pathList");
        launcher.setSelectedList(new ArrayList<>());
        launcher.launch();
        activity.finish();
    }

    @Override
    public final void onCancel() {
        ArouterHelper.getInstance();
        // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
        ArouterHelper.build("/App/Main").withFlags(603979776).withBoolean("args_switchToHome", true).navigation();
        this.activity.finish();
    }
}
