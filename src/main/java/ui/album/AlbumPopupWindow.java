/*
 * Shows a pop-up list of albums for AlbumActivity in a RecyclerView whose height is capped, with
 * the first album selected at the start. Item clicks and selection changes from the
 * AlbumListAdapter are forwarded through MultiCallback kind 20 and MultiCallbackListener kind 10,
 * both bound to this window.
 */
package ui.album;

import androidx.recyclerview.widget.RecyclerView;

import app.album2.AlbumListAdapter;
import app.dispatch2.MultiCallbackListener;
import app.image.splice.MultiCallback;

import com.landarix.photograph.album.view.activity.AlbumActivity;
import com.landarix.yxslib.util.ScreenUtil;
import com.landarix.yxslib.widget.popupwindow.BasePopupWindow;
import com.landarix.yxslib.widget.recyclerview.MaxHeightLinearLayoutManager;

import java.util.ArrayList;

/**
 * 相册列表弹窗
 */
public final class AlbumPopupWindow extends BasePopupWindow {

    /** 初始图集索引 */
    public static final int INITIAL_POSITION = 0;

    /**
     * Listener for album picks; the constructor does not set it.
     */
    public OnAlbumSelectedListener listener;
    public AlbumListAdapter adapter;

    public AlbumPopupWindow(AlbumActivity context, ArrayList list) {
        super(context);
        RecyclerView recyclerView = new RecyclerView(context);
        // The +0.5 before the int cast rounds to the nearest pixel. For example, a 1001 px screen
        // gives 600.6 + 0.5 = 601.1, which becomes 601.
        MaxHeightLinearLayoutManager layoutManager = new MaxHeightLinearLayoutManager(context);
        // 列表最大高度为屏幕高度的0.6倍
        layoutManager.maxHeight = (int) (ScreenUtil.getScreenHeight() * 0.6F + 0.5F);
        recyclerView.setLayoutManager(layoutManager);
        setContentView(recyclerView);

        adapter = new AlbumListAdapter(list);
        AlbumListAdapter adapter = this.adapter;
        recyclerView.setAdapter(adapter);
        adapter.updateSelection(INITIAL_POSITION);

        this.adapter.itemClickListener = new MultiCallback(this, 20);
        this.adapter.selectionListener = new MultiCallbackListener(this, 10);
    }

    /** 图集选择监听 */
    public interface OnAlbumSelectedListener {}

}
