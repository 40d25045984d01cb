package ui.adapter;

import android.view.View;

import app.callback3.CallbackDispatcher;
import app.listener.ShareBatchCallback;
import app.listener.ShareEditCallback;
import app.listener.SharePickCallback;
import app.share.ShareHelper;
import app.ui.listeners.ResultDispatcher;

import com.landarix.eprinter.model.entity.SysAlbumShareEntity;
import com.landarix.eprinter.view.activity.SysAlbumShareActivity;

import java.util.ArrayList;

/**
 * 分享条目点击监听
 */
public final class ShareItemClickListener implements View.OnClickListener {

    public final ShareAdapter adapter;

    public final SysAlbumShareEntity entity;

    /**
     * The position is accepted but never stored.
     */
    public ShareItemClickListener(ShareAdapter adapter, int position, SysAlbumShareEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public final void onClick(View v) {
        ShareAdapter.Listener listener = adapter.listener;
        if (listener != null) {
            int itemId = entity.itemId;
            // Assumes the listener is a CallbackDispatcher whose target is the share activity;
            // anything else throws here.
            SysAlbumShareActivity activity = (SysAlbumShareActivity) ((CallbackDispatcher) listener).target;
            // 每种分享方式允许的最多图片数不同
            switch (itemId) {
                case 0:
                    {
                        // size() runs before the null check, so a null list throws rather than
                        // reaching the break. An empty list passes.
                        if (activity.selectedList.size() > 9 || activity.selectedList == null) {
                            break;
                        }
                        // The loading dialog is shown before preparing the files; each callback
                        // handles the rest of the share.
                        activity.showLoading();
                        ShareHelper helper = activity.shareHelper;
                        ArrayList list = activity.selectedList;
                        helper.prepare(new SharePickCallback(activity, 0), list);
                        break;
                    }
                case 1:
                    {
                        if (activity.selectedList.size() > 9 || activity.selectedList == null) {
                            break;
                        }
                        activity.showLoading();
                        ShareHelper helper = activity.shareHelper;
                        ArrayList list = activity.selectedList;
                        helper.prepare(new ShareEditCallback(activity, 0), list);
                        break;
                    }
                case 2:
                    {
                        if (activity.selectedList.size() > 9 || activity.selectedList == null) {
                            break;
                        }
                        activity.showLoading();
                        ShareHelper helper = activity.shareHelper;
                        ArrayList list = activity.selectedList;
                        helper.prepare(new ShareEditCallback(activity, 1), list);
                        break;
                    }
                case 3:
                    {
                        if (activity.selectedList.size() > 9 || activity.selectedList == null) {
                            break;
                        }
                        activity.showLoading();
                        ShareHelper helper = activity.shareHelper;
                        ArrayList list = activity.selectedList;
                        helper.prepare(new ShareBatchCallback(activity, 0), list);
                        break;
                    }
                case 4:
                    {
                        if (activity.selectedList.size() > 1 || activity.selectedList == null) {
                            break;
                        }
                        activity.showLoading();
                        ShareHelper helper = activity.shareHelper;
                        ArrayList list = activity.selectedList;
                        helper.prepare(new SharePickCallback(activity, 1), list);
                        break;
                    }
                case 5:
                    {
                        if (activity.selectedList.size() > 9 || activity.selectedList == null) {
                            break;
                        }
                        activity.showLoading();
                        ShareHelper helper = activity.shareHelper;
                        ArrayList list = activity.selectedList;
                        helper.prepare(new ShareBatchCallback(activity, 1), list);
                        break;
                    }
                case 6:
                    {
                        if (activity.selectedList.size() > 1 || activity.selectedList == null) {
                            break;
                        }
                        activity.showLoading();
                        ShareHelper helper = activity.shareHelper;
                        ArrayList list = activity.selectedList;
                        helper.prepare(new ResultDispatcher(activity, 4), list);
                        break;
                    }
                default:
                    break;
            }
        }
    }
}
