package dispatch;

/** Hears a failure of a session (app.feed.TaskRunnable's default kind). */
public interface FailureListener {
    void onFailure(FailureDispatcher.Session session, Throwable error);
}
