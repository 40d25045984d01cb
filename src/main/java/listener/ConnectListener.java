package listener;

/**
 * Connect listener of the connect flows; its implementations answer either to onSuccess and
 * onFailure or to onConnectSucceeded and onConnectFailed.
 */
public interface ConnectListener extends connect.ConnectStateListener {

    @Override
    default void onSuccess() {
        onConnectSucceeded();
    }

    @Override
    default void onFailure(int reason) {
        onConnectFailed(reason);
    }

    default void onConnectSucceeded() {
    }

    default void onConnectFailed(int reason) {
    }
}
