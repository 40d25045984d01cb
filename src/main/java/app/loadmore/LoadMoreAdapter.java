/*
 * Base RecyclerView adapter that appends one load-more row after the data rows and drives paging
 * from it. When that row is attached and bound, loadMoreIfShown marks the state LOADING, records
 * the row count and runs loadMoreAction; the caller reports back through setLoadResult, which
 * notifies inserted rows and the new state. On each attach, and after a page with more to come, a
 * LoadTimeoutTask refreshes the list after 500 ms, and that rebind asks for the next page if the
 * row is still shown.
 */
package app.loadmore;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.List;
import java.util.Timer;

/**
 * 列表末尾带有加载更多项的适配器
 *
 * @param <T> ItemViewHolder
 * @param <F> FooterViewHolder
 */
public abstract class LoadMoreAdapter<T extends RecyclerView.ViewHolder, F extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public LoadState state = LoadState.NORMAL;
    public boolean attached; //加载更多项当前是否显示到屏幕
    /**
     * Row count, footer included, taken when a load starts; setLoadResult measures new rows
     * against it.
     */
    public int previousCount;
    /**
     * Shared with LoadTimeoutTask, which nulls it when it fires; each new schedule here cancels
     * any pending one first.
     */
    public Timer timer;
    public Runnable loadMoreAction;

    @SuppressLint("NotifyDataSetChanged")
    public final void setLoadResult(boolean success, boolean noMore) {

        if (success) {
            int currentCount = getItemCount();
            int diffCount = currentCount - previousCount;

            if (diffCount > 0) {
                if (previousCount == 0) {
                    notifyDataSetChanged();
                } else {
                    notifyItemRangeInserted(previousCount - 1, diffCount);
                }
            }

            state = noMore ? LoadState.NO_MORE : LoadState.NORMAL;
        } else {
            state = LoadState.FAIL;
        }

        // The LoadState payload reaches the three-argument bind, which redraws only the footer, so
        // this refresh never starts another load.
        notifyItemChanged(getItemCount() - 1, state);

        // The delayed full refresh rebinds the footer, which loads again if still attached.
        if (success && !noMore) {
            if (timer != null) {
                timer.cancel();
            }
            timer = new Timer();
            timer.schedule(new LoadTimeoutTask(this), 500);
        }

    }

    @Override
    public final int getItemCount() {
        // No data means no footer row, so paging from the footer can't start until data exists.
        int count = getDataCount();
        if (count != 0) {
            count++;
        }
        return count;
    }

    /**
     * 最后一个位置返回 Integer.MAX_VALUE 作为加载更多项的类型，其余位置调用父类的逻辑
     */
    @Override
    public final int getItemViewType(int position) {
        // Integer.MAX_VALUE marks the footer; this method is final, so every data row gets the
        // base class's type.
        if (position == getItemCount() - 1) {
            return Integer.MAX_VALUE;
        } else {
            return super.getItemViewType(position);
        }
    }

    /**
     * 在 {@link GridLayoutManager} 中让加载更多项占满一行
     */
    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Installed only if the grid layout manager is already set when the adapter attaches.
        if (layoutManager instanceof GridLayoutManager gridLayoutManager) {
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (position == getItemCount() - 1) { //如果位置为最后一个加载更多的item
                        return gridLayoutManager.getSpanCount(); //该类型占据一行list中的所有列，充满一行
                    } else {
                        return 1;
                    }
                }
            });
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType != Integer.MAX_VALUE) {
            return createItemHolder(parent);
        } else {
            RecyclerView.ViewHolder holder = createLoadMoreHolder(parent);

            holder.itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    // Attaching restarts the 500 ms timer, whose refresh binds the footer and so
                    // starts loading.
                    attached = true;

                    ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
                    if (lp instanceof StaggeredGridLayoutManager.LayoutParams) { //瀑布流中让加载更多项占满一行
                        StaggeredGridLayoutManager.LayoutParams sglm = (StaggeredGridLayoutManager.LayoutParams) lp;
                        sglm.setFullSpan(true);
                    }
                    if (timer != null) {
                        timer.cancel();
                    }
                    timer = new Timer();
                    timer.schedule(new LoadTimeoutTask(LoadMoreAdapter.this), 500);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    // Cancelling here stops a footer scrolled away from asking for more.
                    attached = false;
                    if (timer != null) {
                        timer.cancel();
                        timer = null;
                    }
                }
            });

            return holder;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) != Integer.MAX_VALUE) {
            // noinspection unchecked
            bindItem((T) holder, position);
        } else {
            // Runs before bindLoadMore so the row shows the LOADING state it may have just
            // entered.
            loadMoreIfShown();
            // noinspection unchecked
            bindLoadMore((F) holder);
        }
    }

    /**
     * A bind of the load-more item while it is on screen (the refresh that follows its attach, or
     * the one after a page with more to come) asks for the next page, unless one is loading or the
     * last was reached.
     */
    public final void loadMoreIfShown() {
        // FAIL counts like NORMAL, so a failed page is retried on the next bind; LOADING and
        // NO_MORE block further loads.
        if (attached && loadMoreAction != null && (state == LoadState.NORMAL || state == LoadState.FAIL)) {
            state = LoadState.LOADING;
            previousCount = getItemCount();
            loadMoreAction.run();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        boolean handle = false;
        // Other payloads go to the default path, which falls back to the two-argument bind.
        for (Object payload : payloads) { //处理加载更多项的状态刷新
            if (payload instanceof LoadState) {
                bindLoadMore((F) holder);
                handle = true;
            }
        }
        if (!handle) {
            super.onBindViewHolder(holder, position, payloads); //处理局部刷新
        }
    }

    public abstract int getDataCount();

    public abstract BindingViewHolder createItemHolder(ViewGroup parent);

    public abstract void bindItem(T holder, int position);

    public abstract BindingViewHolder createLoadMoreHolder(ViewGroup parent);

    public abstract void bindLoadMore(F holder);

    public enum LoadState {
        NORMAL,
        LOADING,
        FAIL,
        NO_MORE
    }

}
