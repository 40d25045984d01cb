package lifetime;

/** The same lifecycle binding as lifecycle.ActivityLifecycle, under the name these callers use. */
public final class ActivityLifecycle extends lifecycle.ActivityLifecycle {
    private ActivityLifecycle() {
    }
}
