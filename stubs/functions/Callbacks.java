// Stand-in for RxJava's Functions (renamed functions.Callbacks): the empty Action.
package functions;

public final class Callbacks {
    public static final qj.a_2 NO_OP = () -> {
    };

    private Callbacks() {
    }
}
