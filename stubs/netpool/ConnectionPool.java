// Stand-in for OkHttp's RealConnectionPool (called here as netpool.ConnectionPool): the idle HTTP
// connections kept for reuse; UiUpdateTask's default kind is its cleanup loop.
package netpool;

import java.util.ArrayDeque;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ConnectionPool {
    public static final ThreadPoolExecutor executor = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L,
            TimeUnit.SECONDS, new SynchronousQueue<>(), r -> {
                Thread thread = new Thread(r, "ConnectionPool");
                thread.setDaemon(true);
                return thread;
            });

    public final ArrayDeque<PooledConnection> connections = new ArrayDeque<>();
    public final int maxIdle;
    public final long keepAliveNanos;
    public boolean cleanupRunning;

    public ConnectionPool(int maxIdle, long keepAlive, TimeUnit unit) {
        this.maxIdle = maxIdle;
        this.keepAliveNanos = unit.toNanos(keepAlive);
    }

    /** How many calls still use the connection; an unused one becomes idle from now. */
    public int countInUse(PooledConnection connection, long now) {
        int inUse = connection.allocations;
        if (inUse == 0 && connection.idleAtNanos == Long.MAX_VALUE) {
            connection.idleAtNanos = now;
        }
        return inUse;
    }
}
