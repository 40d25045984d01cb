// Stand-in for androidx.lifecycle.LifecycleRegistry under its short name.
package androidx.lifecycle;

public class n_2 extends LifecycleRegistry {
    public n_2(Object owner) {
        super(owner);
    }
}
