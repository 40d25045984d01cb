package dispatch;

/**
 * Hands a failure to its listener together with the session it belongs to; app.feed.TaskRunnable's
 * default kind runs the hand-over with a Session.Relay as its owner.
 */
public final class FailureDispatcher {

    /** One run whose failures are reported. */
    public static final class Session {

        /** Carries a failure of its session to the listener. */
        public static final class Relay {
            public final Session session;

            public Relay(Session session) {
                this.session = session;
            }
        }
    }
}
