// Stand-in for androidx.lifecycle.LifecycleOwner under its short name.
package androidx.lifecycle;

public interface m_2 extends LifecycleOwner {
}
