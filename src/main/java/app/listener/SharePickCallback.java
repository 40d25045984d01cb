/*
 * Takes the image paths chosen from a system share and opens a sizing or editing screen with them.
 * Mode 0 opens the wide free editor, and any other mode opens the large-image size screen. Both
 * pass the paths as args_pathList and mark the intent as a share entry. Both warn when fewer paths
 * came back than shared URIs, show a toast instead of launching on an empty list, and always hide
 * loading and finish.
 */
package app.listener;

import android.content.Intent;

import com.landarix.eprinter.R;
import com.landarix.eprinter.view.activity.SysAlbumShareActivity;
import com.landarix.image.cut.view.activity.LargeImageSetSizeActivity;
import com.landarix.image.wide.view.activity.WideFreeEditActivity;

import app.function.PathListConsumer;
import app.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public final class SharePickCallback implements PathListConsumer {
    /**
     * 0 selects the wide free editor; every other value selects the large-image size screen.
     */
    public final int mode;
    public final SysAlbumShareActivity activity;

    public SharePickCallback(SysAlbumShareActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void accept(Object o) {
        switch (mode) {
            case 0 -> {
                // WideFreeEditActivity
                List select = (List) o;
                int i = SysAlbumShareActivity.DEFAULT_MODE;
                if (!select.isEmpty()) {
                    // Fewer selected paths than shared URIs, for example 1 of 3, shows a toast,
                    // yet the screen still opens with that 1 path.
                    if (select.size() < activity.imageUriList.size()) {
                        ToastUtil.show(R.string.Key_Picturestoast);
                    }
                    int editMode = WideFreeEditActivity.DEFAULT_MODE;
                    Intent intent = new Intent(activity, WideFreeEditActivity.class);
                    // The cast requires an ArrayList of String paths; any other List type throws
                    // ClassCastException.
                    intent.putStringArrayListExtra("args_pathList", (ArrayList<String>) select);
                    intent.putExtra("is_share_entry", true);
                    activity.startActivity(intent);
                    activity.finish();
                } else {
                    ToastUtil.show(R.string.Key_SinglePicturetoast);
                }
                // Loading is hidden and the activity finished on both outcomes, including an empty
                // selection.
                activity.hideLoading();
                activity.finish();
            }
            default -> {
                // LargeImageSetSizeActivity
                List select = (List) o;
                int i = SysAlbumShareActivity.DEFAULT_MODE;
                if (!select.isEmpty()) {
                    if (select.size() < activity.imageUriList.size()) {
                        ToastUtil.show(R.string.Key_Picturestoast);
                    }
                    Intent intent = new Intent(activity, LargeImageSetSizeActivity.class);
                    intent.putStringArrayListExtra("args_pathList", (ArrayList<String>) select);
                    intent.putExtra("is_share_entry", true);
                    activity.startActivity(intent);
                    activity.finish();
                } else {
                    ToastUtil.show(R.string.Key_SinglePicturetoast);
                }
                activity.hideLoading();
                activity.finish();
            }
        }
    }
}
