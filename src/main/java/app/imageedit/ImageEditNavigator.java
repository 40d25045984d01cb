/*
 * Handles the two choices of a paper-settings sheet, and both of them end by finishing this
 * editor.
 */
package app.imageedit;

import android.content.Intent;

import com.landarix.image.multi.view.activity.MultiImageEditActivity;

import album.picker.AlbumLauncher;

import app.preview.PaperSettingsSheet;

import router.ArouterHelper;

import java.util.ArrayList;

public final class ImageEditNavigator implements PaperSettingsSheet.ActionCallback
{
    public final MultiImageEditActivity activity;

    public ImageEditNavigator(MultiImageEditActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onCancel()
    {
        // onCancel reopens the album picker with an empty selection. It points the picker back at
        // this editor with tab-bar mode off and passes pathList as the key, then finishes the
        // current screen.
        Intent intent = new Intent(activity, MultiImageEditActivity.class);
        intent.putExtra("isModeTabBar", false);
        AlbumLauncher launcher = AlbumLauncher.create(activity, intent, "pathList");
        launcher.setSelectedList(new ArrayList<>());
        launcher.launch();
        activity.finish();
    }

    @Override
    public final void onConfirm()
    {
        ArouterHelper.getInstance();
        // onConfirm routes to /App/Main with args_switchToHome set to true, then finishes this
        // screen.
        ArouterHelper.build("/App/Main").withFlags(603979776).withBoolean("args_switchToHome", true).navigation();
        activity.finish();
    }
}
