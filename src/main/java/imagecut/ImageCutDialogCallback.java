/*
 * Handles the two buttons of a paper-settings sheet for ImageCutActivity, and both choices finish
 * the current activity.
 */
package imagecut;

import android.content.Intent;

import album.picker.AlbumLauncher;
import app.preview.PaperSettingsSheet;
import router.ArouterHelper;

import com.landarix.image.cut.view.activity.ImageCutActivity;

import java.util.ArrayList;

public final class ImageCutDialogCallback implements PaperSettingsSheet.ActionCallback {
  public final ImageCutActivity activity;

  public ImageCutDialogCallback(ImageCutActivity imageCutActivity) {
    this.activity = imageCutActivity;
  }

  /**
   * Opens the album picker with an empty selection and a new ImageCutActivity as its target, then
   * finishes this screen so the new pick replaces it.
   */
  @Override
  public final void onConfirm() {
    var activity = this.activity;
    int i = ImageCutActivity.INITIAL_VALUE;
    AlbumLauncher create = AlbumLauncher.create(activity, new Intent(activity,
        ImageCutActivity.class), "args_pathList");
    create.setSelectedList(new ArrayList());
    create.launch();
    activity.finish();
  }

  /**
   * Routes to "/App/Main" with args_switchToHome set to true before finishing.
   */
  @Override
  public final void onCancel() {
    var activity = this.activity;
    ArouterHelper.getInstance();
    ArouterHelper.build("/App/Main").withFlags(603979776).withBoolean("args_switchToHome",
        true).navigation();
    activity.finish();
  }
}
