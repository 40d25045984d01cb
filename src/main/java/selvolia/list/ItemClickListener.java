/*
 * Handles item clicks for PostcardAdapter and, for any other kind, passes the click to
 * BannerAdapter's static helper. For postcards, flag carries the view type given when the listener
 * was attached. A flag of 0 opens the custom postcard screen, and any other value opens the preset
 * screen for the tapped postcard.
 */
package selvolia.list;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.loadmore.BindingViewHolder;
import app.ui.listeners.PostcardListListener;

import com.landarix.selvolia.model.entity.Postcard;
import com.landarix.selvolia.view.activity.PostcardCustomActivity;
import com.landarix.selvolia.view.activity.PostcardListActivity;
import com.landarix.selvolia.view.activity.PostcardPresetActivity;
import com.landarix.yxslib.util.ViewUtil;
import com.youth.banner.adapter.BannerAdapter;

/**
 * 明信片Adapter与BannerAdapter的Item点击监听器
 */
public final class ItemClickListener implements View.OnClickListener {

    /**
     * 0 selects the PostcardAdapter branch; any other value selects the banner branch.
     */
    public final int kind;
    public final RecyclerView.Adapter adapter;
    /**
     * The view holder in the postcard branch; in the banner branch it is passed on unchanged.
     */
    public final Object obj;
    /**
     * For postcards, the holder's view type: 0 for the leading custom entry and 1 for preset
     * entries.
     */
    public final int flag;

    public ItemClickListener(int flag, int kind, RecyclerView.Adapter adapter, Object obj) {
        this.kind = kind;
        this.adapter = adapter;
        this.obj = obj;
        this.flag = flag;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                PostcardAdapter a = (PostcardAdapter) adapter;
                RecyclerView.ViewHolder h = (BindingViewHolder) obj;
                ViewUtil.disableClickBriefly(v);
                int position = h.getAdapterPosition();
                // The position is read at click time and dropped if the item is gone or no
                // listener is set.
                if (position != RecyclerView.NO_POSITION && a.listener != null) {
                    if (flag == 0) {
                        Context context = ((PostcardListListener) a.listener).activity;
                        context.startActivity(new Intent(context, PostcardCustomActivity.class));
                    } else {
                        PostcardListActivity activity = ((PostcardListListener) a.listener).activity;
                        // Position 0 is the custom entry, so presets are shifted by one: position
                        // 1 opens postcards.get(0).
                        Postcard postcard = (Postcard) activity.viewModel.postcards.get(position - 1);
                        activity.startActivity(new Intent(activity, PostcardPresetActivity.class)
                                .putExtra("postcard", postcard));
                    }
                }
                break;
            }
            default:
                BannerAdapter.b((BannerAdapter) adapter, obj, flag, v);
                break;
        }
    }
}
