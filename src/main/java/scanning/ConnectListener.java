package scanning;

/**
 * Told on the caller's thread that a printer is connected.
 */
public interface ConnectListener {
    void notifyConnected();
}
