package lifecycle;

/** The same lifecycle binding as lifecycle.ActivityLifecycle, under the name these callers use. */
public final class LifecycleTransformers extends lifecycle.ActivityLifecycle {
    private LifecycleTransformers() {
    }
}
