// Stand-in for RxJava's Functions (renamed rxdefaults.FunctionDefaults): the empty and the error Consumer.
package rxdefaults;

public final class FunctionDefaults {
    /** Takes a value and does nothing with it. */
    public static final qj.d_2<Object> EMPTY_CONSUMER = value -> {
    };
    /** Takes an error that nothing else handles and reports it. */
    public static final qj.d_2<Throwable> ERROR_CONSUMER = Throwable::printStackTrace;

    private FunctionDefaults() {
    }
}
