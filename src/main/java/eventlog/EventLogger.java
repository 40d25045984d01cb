package eventlog;

/**
 * The settings kept by file name and key, under this package's name; app.log.EventLogger does the
 * work.
 */
public final class EventLogger extends app.log.EventLogger {
    public EventLogger() {
    }
}
