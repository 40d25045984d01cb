// Stand-in for the youth Banner library's BannerAdapter: a RecyclerView adapter over the banner's
// data that, in loop mode, adds a copy of the last page before the first and of the first after
// the last.
package com.youth.banner.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.loadmore.ClickDispatcher;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class BannerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    protected List<T> mDatas = new ArrayList<>();
    private OnBannerListener<T> mOnBannerListener;
    private int mIncreaseCount = 2;

    public BannerAdapter(List<T> datas) {
        setDatas(datas);
    }

    public void setDatas(List<T> datas) {
        mDatas = datas == null ? new ArrayList<>() : datas;
    }

    public T getData(int position) {
        return mDatas.get(position);
    }

    public int getRealCount() {
        return mDatas.size();
    }

    public int getRealPosition(int position) {
        return BannerUtils.getRealPosition(mIncreaseCount == 2, position, getRealCount());
    }

    public void setIncreaseCount(boolean isInfiniteLoop) {
        mIncreaseCount = isInfiniteLoop ? 2 : 0;
    }

    @Override
    public int getItemCount() {
        return getRealCount() > 1 ? getRealCount() + mIncreaseCount : getRealCount();
    }

    @Override
    public final VH onCreateViewHolder(ViewGroup parent, int viewType) {
        VH holder = onCreateHolder(parent, viewType);
        // The app's click dispatcher passes any type above 14 on to a, with the holder.
        holder.itemView.setOnClickListener(new ClickDispatcher(this, holder, 15));
        return holder;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        int real = getRealPosition(position);
        onBindView(holder, mDatas.get(real), real, getRealCount());
    }

    public abstract VH onCreateHolder(ViewGroup parent, int viewType);

    public abstract void onBindView(VH holder, T data, int position, int size);

    /** Click on a page: the data of the holder's page and its real position go to b. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void a(BannerAdapter adapter, RecyclerView.ViewHolder holder, View view) {
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION || adapter.getRealCount() == 0) {
            return;
        }
        int real = adapter.getRealPosition(position);
        b(adapter, adapter.mDatas.get(real), real, view);
    }

    /** Reports a page click to the banner's listener. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void b(BannerAdapter adapter, Object data, int position, View view) {
        if (adapter.mOnBannerListener != null) {
            adapter.mOnBannerListener.OnBannerClick(data, position);
        }
    }
}
