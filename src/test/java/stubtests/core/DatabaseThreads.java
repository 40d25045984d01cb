package stubtests.core;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

/** Database work in the tests runs off the main thread, as the app must run it. */
final class DatabaseThreads {
    private DatabaseThreads() {
    }

    static <T> T background(Callable<T> work) throws Exception {
        AtomicReference<T> result = new AtomicReference<>();
        AtomicReference<Exception> failure = new AtomicReference<>();
        Thread thread = new Thread(() -> {
            try {
                result.set(work.call());
            } catch (Exception e) {
                failure.set(e);
            }
        });
        thread.start();
        thread.join();
        if (failure.get() != null) {
            throw failure.get();
        }
        return result.get();
    }
}
