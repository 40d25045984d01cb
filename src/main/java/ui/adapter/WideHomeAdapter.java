/*
 * Fills the home list from WideHomeItemEntity entries: the first two positions use the top layout
 * and the rest use the normal layout. Each holder gets its click object once, at creation. Binding
 * sets the name and icon, or hides the row when its entry is null, and normal rows also choose
 * between a background image and a tint colour.
 */
package ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.loadmore.BindingViewHolder;
import app.loadmore.BlockClickListener;
import printStyle.PrintStyle;
import app.loadmore.ClickDispatcher;

import com.landarix.eprinter.R;
import com.landarix.eprinter.databinding.WideHomeItemNormalBinding;
import com.landarix.eprinter.databinding.WideHomeItemTopBinding;
import com.landarix.eprinter.model.entity.WideHomeItemEntity;

import j1.a_2;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页条目适配器
 */
public final class WideHomeAdapter extends RecyclerView.Adapter {

    public Listener listener;

    /**
     * 条目数据
     */
    public List<WideHomeItemEntity> entities;

    public WideHomeAdapter(ArrayList<WideHomeItemEntity> entities) {
        this.entities = entities;
    }

    /**
     * 首页列表数据条目数
     */
    @Override
    public final int getItemCount() {
        return entities == null ? 0 : entities.size();
    }


    @Override
    public final int getItemViewType(int position) {
        // The type depends only on position: with 5 entries, positions 0 and 1 give type 1 and
        // positions 2 to 4 give type 2.
        return (position == 0 || position == 1) ? 1 : 2;
    }

    /**
     * 设置每个条目的布局
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BindingViewHolder holder;
        if (viewType == 1) {
            // Click objects are attached once per created holder rather than on each bind, and
            // receive the holder itself along with this adapter.
            holder = BindingViewHolder.create(parent, WideHomeItemTopBinding.class);
            ((WideHomeItemTopBinding) holder.binding).item.setOnClickListener(new ClickDispatcher(this, holder, 4));
        } else {
            holder = BindingViewHolder.create(parent, WideHomeItemNormalBinding.class);
            ((WideHomeItemNormalBinding) holder.binding).item.setOnClickListener(new BlockClickListener(this, holder, 5));
        }
        return holder;
    }

    /**
     * 设置每个 item 的显示
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        a_2 binding = ((BindingViewHolder) holder).binding;
        // The layout is recognised by the binding's class, which onCreateViewHolder chose from the
        // view type.
        if (binding instanceof WideHomeItemTopBinding) {
            WideHomeItemTopBinding topBinding = ((WideHomeItemTopBinding) binding);
            WideHomeItemEntity entity = entities.get(position);
            if (entity != null) {
                topBinding.rootView.setVisibility(View.VISIBLE);
                topBinding.name.setText(entity.name);
                topBinding.icon.setImageResource(entity.iconRId);
            } else {
                // A null entry hides the row's root view but keeps its position, so later rows
                // keep their view types.
                topBinding.rootView.setVisibility(View.GONE);
            }
        } else if (binding instanceof WideHomeItemNormalBinding) {
            WideHomeItemNormalBinding normalBinding = ((WideHomeItemNormalBinding) binding);
            WideHomeItemEntity entity = entities.get(position);
            if (entity != null) {
                normalBinding.rootView.setVisibility(View.VISIBLE);
                normalBinding.name.setText(entity.name);
                normalBinding.icon.setImageResource(entity.iconRId);

                // 这里判断是无背景，需要设置背景的，对不同的背景做处理
                if (entity.imageBgRId != 0) {
                    // With a background image, the item tint is set to R.color.colorTransparent
                    // and the separate background view carries the image.
                    normalBinding.item.setBackgroundTintList(z.a_2.b(normalBinding.rootView.getContext(), R.color.colorTransparent));
                    normalBinding.background.setVisibility(View.VISIBLE);
                    normalBinding.background.setBackgroundResource(entity.imageBgRId);
                } else {
                    normalBinding.background.setVisibility(View.GONE);
                    // Without one, backgroundTint is read as a colour resource id, passed the same
                    // way as R.color.colorTransparent above, and the background view stays hidden.
                    normalBinding.item.setBackgroundTintList(z.a_2.b(normalBinding.rootView.getContext(), entity.backgroundTint));
                }
            } else {
                normalBinding.rootView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 点击监听
     */
    public interface Listener {
        void onMenuItemSelected(int itemType, PrintStyle printStyle);
    }
}
