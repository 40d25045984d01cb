// Part of the stand-in for the renamed RxJava core (nj.*): what the readable function names of
// the code (RxAction, RxFunction, RxConsumer, ValueCallback, ...) extend. The code's classes
// implement them in many roles at once, each with the members it has; a member a class lacks
// fails when called, as the call would have no meaning for it.
package nj;

@SuppressWarnings("rawtypes")
public interface Fn extends qj.a_2, qj.b_2, qj.c_2, qj.d_2, qj.e_2, qj.f_2 {
    @Override
    default void run() {
        throw new UnsupportedOperationException(getClass().getName() + " is no Action");
    }

    @Override
    default void accept(Object value) {
        throw new UnsupportedOperationException(getClass().getName() + " is no Consumer");
    }

    @Override
    default void accept(Object value, Object other) {
        throw new UnsupportedOperationException(getClass().getName() + " is no BiConsumer");
    }

    @Override
    default Object apply(Object value) {
        throw new UnsupportedOperationException(getClass().getName() + " is no Function");
    }

    @Override
    default Object apply(Object value, Object other) {
        throw new UnsupportedOperationException(getClass().getName() + " is no BiFunction");
    }

    @Override
    default boolean test(Object value) {
        throw new UnsupportedOperationException(getClass().getName() + " is no Predicate");
    }

    /** Whether the object really has the named member, not just Fn's refusal. */
    static boolean has(Object function, String name, Class<?>... parameters) {
        if (!(function instanceof Fn)) return true;
        try {
            return function.getClass().getMethod(name, parameters).getDeclaringClass() != Fn.class;
        } catch (NoSuchMethodException e) {
            return false;
        }
    }

    static boolean isConsumer(Object o) {
        return o instanceof qj.d_2 && has(o, "accept", Object.class);
    }

    static boolean isBiConsumer(Object o) {
        return o instanceof qj.b_2 && has(o, "accept", Object.class, Object.class);
    }

    static boolean isAction(Object o) {
        return o instanceof Runnable && has(o, "run");
    }

    static boolean isFunction(Object o) {
        return o instanceof qj.e_2 && has(o, "apply", Object.class);
    }
}
