package rxlife;

/** The same lifecycle binding as lifecycle.ActivityLifecycle, under the name these callers use. */
public final class RxLifecycle extends lifecycle.ActivityLifecycle {
    private RxLifecycle() {
    }
}
