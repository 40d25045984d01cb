package callback;

/**
 * Told how one connection attempt to a printer ended.
 */
public interface ConnectListener {
    void onSuccess();

    /** @param reason why it failed: 3 timed out, 4 the printer did not answer, -1 other. */
    void onError(int reason);
}
