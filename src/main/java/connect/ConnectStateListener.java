package connect;

/**
 * Connect listener of the screens: success, or failure with its reason.
 */
public interface ConnectStateListener extends callback.ConnectListener, scanning.ConnectListener {
    void onFailure(int reason);

    @Override
    default void onError(int reason) {
        onFailure(reason);
    }

    @Override
    default void notifyConnected() {
        onSuccess();
    }
}
