// Stand-in for androidx.recyclerview.widget.AsyncListDiffer (AndroidX RecyclerView library),
// with the short field and method names the code reaches: a = update callback, b = config,
// c = main-thread executor, d = list listeners, e = current list, f = its read-only view,
// g = generation of the latest submitted list; a(Runnable, List) reports a committed list.
package androidx.recyclerview.widget;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

public class AsyncListDiffer<T> {
    public final ListUpdateCallback a;
    public final AsyncDifferConfig<T> b;
    public final Executor c;
    public final List<ListListener<T>> d = new ArrayList<>();
    public List<T> e;
    public List<T> f = Collections.emptyList();
    public int g;

    public AsyncListDiffer(RecyclerView.Adapter adapter, DiffUtil.ItemCallback<T> diffCallback) {
        this(new AdapterListUpdateCallback(adapter), new AsyncDifferConfig<>(diffCallback));
    }

    public AsyncListDiffer(ListUpdateCallback listUpdateCallback, AsyncDifferConfig<T> config) {
        this.a = listUpdateCallback;
        this.b = config;
        Handler handler = new Handler(Looper.getMainLooper());
        this.c = handler::post;
    }

    public List<T> getCurrentList() {
        return f;
    }

    public void submitList(List<T> newList) {
        submitList(newList, null);
    }

    public void submitList(List<T> newList, Runnable commitCallback) {
        int runGeneration = ++g;
        if (newList == e) {
            if (commitCallback != null) {
                commitCallback.run();
            }
            return;
        }
        List<T> previousList = f;
        if (newList == null) {
            int countRemoved = e.size();
            e = null;
            f = Collections.emptyList();
            a.a(0, countRemoved);
            a(commitCallback, previousList);
            return;
        }
        if (e == null) {
            e = newList;
            f = Collections.unmodifiableList(newList);
            a.c(0, newList.size());
            a(commitCallback, previousList);
            return;
        }
        b.a.execute(new d_2(this, e, newList, runGeneration, commitCallback));
    }

    /** Makes {@code newList} current after its diff was computed, and dispatches the changes. */
    void latchList(List<T> newList, DiffUtil.DiffResult diffResult, Runnable commitCallback) {
        List<T> previousList = f;
        e = newList;
        f = Collections.unmodifiableList(newList);
        diffResult.dispatchUpdatesTo(a);
        a(commitCallback, previousList);
    }

    /** Tells the listeners the current list changed, then runs the commit callback. */
    public void a(Runnable commitCallback, List<T> previousList) {
        for (ListListener<T> listener : new ArrayList<>(d)) {
            listener.onCurrentListChanged(previousList, f);
        }
        if (commitCallback != null) {
            commitCallback.run();
        }
    }

    public void addListListener(ListListener<T> listener) {
        d.add(listener);
    }

    public interface ListListener<T> {
        void onCurrentListChanged(List<T> previousList, List<T> currentList);
    }
}
