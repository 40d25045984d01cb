// Stand-in for androidx.recyclerview.widget.AsyncDifferConfig (AndroidX RecyclerView library):
// the background executor (a) that computes diffs and the item callback (b) they use.
package androidx.recyclerview.widget;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AsyncDifferConfig<T> {
    private static ExecutorService diffExecutor;

    public final Executor a;
    public final DiffUtil.ItemCallback<T> b;

    public AsyncDifferConfig(Executor backgroundExecutor, DiffUtil.ItemCallback<T> diffCallback) {
        this.a = backgroundExecutor;
        this.b = diffCallback;
    }

    public AsyncDifferConfig(DiffUtil.ItemCallback<T> diffCallback) {
        this(sharedExecutor(), diffCallback);
    }

    private static synchronized Executor sharedExecutor() {
        if (diffExecutor == null) {
            // Unlike the library's default two-thread pool, these threads are daemon, so they
            // never keep the JVM running.
            diffExecutor = Executors.newFixedThreadPool(2, r -> {
                Thread t = new Thread(r, "list-differ");
                t.setDaemon(true);
                return t;
            });
        }
        return diffExecutor;
    }
}
