// Stand-in for Glide's RequestFutureTarget: a target whose result is waited for with get().
package d3;

import android.graphics.drawable.Drawable;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class e_2<R> extends e3.c_2<R> implements f_2<R>, Future<R> {
    private final CountDownLatch done = new CountDownLatch(1);
    private volatile R result;
    private volatile Throwable failure;
    private volatile boolean cancelled;

    @Override
    public void d(Drawable errorDrawable) {
        done.countDown();
    }

    @Override
    public void g(Drawable placeholder) {
    }

    @Override
    @SuppressWarnings("unchecked")
    public void l(Object resource) {
        result = (R) resource;
        done.countDown();
    }

    @Override
    public void e(Object resource) {
    }

    @Override
    public void j(n2.r_2 error) {
        failure = error;
        done.countDown();
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // Always marks cancelled and returns true, even after completion, and get then returns the
        // result instead of throwing CancellationException as Glide's RequestFutureTarget does.
        cancelled = true;
        done.countDown();
        return true;
    }

    @Override
    public boolean isCancelled() {
        return cancelled;
    }

    @Override
    public boolean isDone() {
        return done.getCount() == 0;
    }

    @Override
    public R get() throws InterruptedException, ExecutionException {
        done.await();
        return report();
    }

    @Override
    public R get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        if (!done.await(timeout, unit)) {
            throw new TimeoutException();
        }
        return report();
    }

    private R report() throws ExecutionException {
        if (failure != null) {
            throw new ExecutionException(failure);
        }
        return result;
    }
}
