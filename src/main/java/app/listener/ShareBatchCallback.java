/*
 * Takes the image paths chosen from a system share and opens a batch screen with them. Mode 0
 * opens the wide batch print screen, and any other mode opens the multi-image editor. Both
 * branches mark the intent as a share entry, warn when fewer paths came back than shared URIs, and
 * show a toast instead of launching when none came back. Both always hide loading and finish the
 * share activity.
 */
package app.listener;

import android.content.Intent;

import com.landarix.eprinter.R;
import com.landarix.eprinter.view.activity.SysAlbumShareActivity;
import com.landarix.image.multi.view.activity.MultiImageEditActivity;
import com.landarix.image.wide.view.activity.WideBatchPrintActivity;

import app.function.PathListConsumer;
import app.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public final class ShareBatchCallback implements PathListConsumer {
    /**
     * 0 selects the wide batch print screen; every other value selects the multi-image editor.
     */
    public final int mode;
    public final SysAlbumShareActivity activity;

    public ShareBatchCallback(SysAlbumShareActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void accept(Object o) {
        switch (mode) {
            case 0 -> {
                // WideBatchPrintActivity
                List select = (List) o;
                int i = SysAlbumShareActivity.DEFAULT_MODE;
                if (!select.isEmpty()) {
                    // Fewer selected paths than shared URIs shows a toast, for example 3 of 5
                    // images, but the screen still opens with those 3.
                    if (select.size() < activity.imageUriList.size()) {
                        ToastUtil.show(R.string.Key_Picturestoast);
                    }
                    Intent intent = new Intent(activity, WideBatchPrintActivity.class);
                    // The cast needs the consumer to receive an ArrayList of String paths; any
                    // other List type throws ClassCastException here.
                    intent.putStringArrayListExtra("args_pathList", (ArrayList<String>) select);
                    intent.putExtra("is_share_entry", true);
                    activity.startActivity(intent);
                    activity.finish();
                } else {
                    ToastUtil.show(R.string.Key_SinglePicturetoast);
                }
                // Loading is hidden and the activity finished on both outcomes, including after an
                // empty selection.
                activity.hideLoading();
                activity.finish();
            }
            default -> {
                // MultiImageEditActivity
                List select = (List) o;
                int i = SysAlbumShareActivity.DEFAULT_MODE;
                if (!select.isEmpty()) {
                    if (select.size() < activity.imageUriList.size()) {
                        ToastUtil.show(R.string.Key_Picturestoast);
                    }
                    Intent intent = new Intent(activity, MultiImageEditActivity.class);
                    // The multi-image editor also gets isModeTabBar set to false, and it reads its
                    // paths from pathList rather than args_pathList.
                    intent.putExtra("isModeTabBar", false);
                    intent.putExtra("is_share_entry", true);
                    intent.putStringArrayListExtra("pathList", (ArrayList<String>) select);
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
