// Stand-in for androidx.lifecycle.DefaultLifecycleObserver under its short name: c() runs when
// the owner resumes, onDestroy(owner) when it is destroyed.
package androidx.lifecycle;

public interface c_2 extends LifecycleObserver {
    default void c() { }

    default void onDestroy(m_2 owner) { }
}
