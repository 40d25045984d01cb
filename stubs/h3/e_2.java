// Stand-in for Glide's Executors: a posts to the main thread, b runs on the calling thread.
package h3;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class e_2 {
    public static final Executor a = runnable -> new Handler(Looper.getMainLooper()).post(runnable);
    public static final Executor b = Runnable::run;

    private e_2() {
    }
}
