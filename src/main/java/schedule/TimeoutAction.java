package schedule;

/**
 * What a connection poll does once its last attempt has timed out with no success.
 */
public interface TimeoutAction extends Runnable {
}
