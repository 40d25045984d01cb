package retry;

/**
 * How many times a request of the account service is tried before its error is passed on.
 */
public final class RetryPolicy {
    public final int maxAttempts;

    public RetryPolicy(int maxAttempts) {
        this.maxAttempts = maxAttempts;
    }
}
