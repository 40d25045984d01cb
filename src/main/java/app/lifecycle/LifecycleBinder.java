package app.lifecycle;

/** The same lifecycle binding as lifecycle.ActivityLifecycle, under the name these callers use. */
public final class LifecycleBinder extends lifecycle.ActivityLifecycle {
    private LifecycleBinder() {
    }
}
