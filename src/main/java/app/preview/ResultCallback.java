package app.preview;

/**
 * Receives the one result of an asynchronous step (a connection, a check).
 */
public interface ResultCallback<T> extends callback.Consumer2 {
}
