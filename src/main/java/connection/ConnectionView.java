package connection;

/**
 * The connection view under the name ActivityTracker implements; callback.ConnectionView.
 */
public interface ConnectionView extends callback.ConnectionView {
}
