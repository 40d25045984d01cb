// Stand-in for OkHttp's RealConnection (called here as netpool.PooledConnection): one socket of the
// pool, the calls using it and since when it has been idle.
package netpool;

import java.net.Socket;

public final class PooledConnection {
    public final Socket socket;
    public int allocations;
    public long idleAtNanos = Long.MAX_VALUE;

    public PooledConnection(Socket socket) {
        this.socket = socket;
    }
}
