// Stand-in for RxJava's Functions (renamed functions.Functions): the empty Action.
package functions;

public final class Functions {
    public static final EmptyAction EMPTY_ACTION = new EmptyAction();

    private Functions() {
    }

    /** An Action that does nothing. */
    public static final class EmptyAction implements qj.a_2 {
        @Override
        public void run() {
        }
    }
}
