// Stand-in for androidx.lifecycle.Lifecycle under its short name; b_2 names its events.
package androidx.lifecycle;

public abstract class i_2 extends Lifecycle {
    public enum b_2 { ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY }
}
