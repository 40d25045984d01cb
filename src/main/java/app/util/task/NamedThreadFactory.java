/*
 * ThreadFactory that gives every thread it creates the same fixed name and non-daemon status, so
 * those threads keep the JVM running until they end.
 */
package app.util.task;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final String threadName;
    public final boolean daemon;

    public NamedThreadFactory(String name) {
        threadName = name;
        daemon = false;
    }

    @Override
    public final Thread newThread(Runnable r) {
        Thread thread = new Thread(r, threadName);
        thread.setDaemon(daemon);
        return thread;
    }
}
