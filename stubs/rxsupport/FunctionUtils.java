// Stand-in for RxJava's Functions (renamed rxsupport.FunctionUtils): the empty Action.
package rxsupport;

public final class FunctionUtils {
    public static final NoOpAction NO_OP = new NoOpAction();

    private FunctionUtils() {
    }

    /** An Action that does nothing. */
    public static final class NoOpAction implements qj.a_2 {
        @Override
        public void run() {
        }
    }
}
