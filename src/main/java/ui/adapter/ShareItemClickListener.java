package ui.adapter;

import android.view.View;

import com.landarix.eprinter.model.entity.SysAlbumShareEntity;

/**
 * 分享条目点击监听
 */
public final class ShareItemClickListener implements View.OnClickListener {

    public final ShareAdapter adapter;

    public final SysAlbumShareEntity entity;

    public final int position;

    public ShareItemClickListener(ShareAdapter adapter, int position, SysAlbumShareEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
        this.position = position;
    }

    /**
     * The row hands the tap to the adapter's listener (the share sheet's tool dispatch, which
     * SysAlbumHelper carries out: 每种分享方式允许的最多图片数不同).
     */
    @Override
    public final void onClick(View v) {
        ShareAdapter.Listener listener = adapter.listener;
        if (listener != null) {
            listener.onItemClick(v, position);
        }
    }
}
