// Stand-in for androidx.lifecycle.ViewModel under its short name.
package androidx.lifecycle;

public abstract class g0_2 extends ViewModel {
}
