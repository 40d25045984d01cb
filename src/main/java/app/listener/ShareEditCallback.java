/*
 * Takes the image paths chosen from a system share and opens an editor with them. Mode 0 opens the
 * tattoo editor, and any other mode opens the scan editor. Both pass the paths as args_pathList
 * and mark the intent as a share entry. Both warn when fewer paths came back than shared URIs,
 * show a toast instead of launching when none came back, and always hide loading and finish.
 */
package app.listener;

import android.content.Intent;

import com.landarix.eprinter.R;
import com.landarix.eprinter.view.activity.SysAlbumShareActivity;
import com.landarix.image.tattoo.view.activity.TattooEditActivity;
import com.landarix.scan.view.activity.ScanEditActivity;

import app.function.PathListConsumer;
import app.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public final class ShareEditCallback implements PathListConsumer {
    /**
     * 0 selects the tattoo editor; every other value selects the scan editor.
     */
    public final int mode;
    public final SysAlbumShareActivity activity;

    public ShareEditCallback(SysAlbumShareActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void accept(Object o) {
        switch (mode) {
            case 0 -> {
                // TattooEditActivity
                List select = (List) o;
                int i = SysAlbumShareActivity.DEFAULT_MODE;
                if (!select.isEmpty()) {
                    // Fewer selected paths than shared URIs, such as 2 of 4, shows a toast but
                    // still opens the editor with those 2.
                    if (select.size() < activity.imageUriList.size()) {
                        ToastUtil.show(R.string.Key_Picturestoast);
                    }
                    Intent intent = new Intent(activity, TattooEditActivity.class);
                    // The cast requires an ArrayList of String paths; another List type throws
                    // ClassCastException.
                    intent.putStringArrayListExtra("args_pathList", (ArrayList<String>) select);
                    intent.putExtra("is_share_entry", true);
                    activity.startActivity(intent);
                    activity.finish();
                } else {
                    ToastUtil.show(R.string.Key_SinglePicturetoast);
                }
                // Loading is hidden and the activity finished whether or not an editor was
                // started.
                activity.hideLoading();
                activity.finish();
            }
            default -> {
                // ScanEditActivity
                List select = (List) o;
                int i = SysAlbumShareActivity.DEFAULT_MODE;
                if (!select.isEmpty()) {
                    if (select.size() < activity.imageUriList.size()) {
                        ToastUtil.show(R.string.Key_Picturestoast);
                    }
                    Intent intent = new Intent(activity, ScanEditActivity.class);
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
