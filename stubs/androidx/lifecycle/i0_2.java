// Stand-in for androidx.lifecycle.ViewModelProvider under its short name.
package androidx.lifecycle;

public class i0_2 extends ViewModelProvider {
    public i0_2(ViewModelStoreOwner owner) {
        super(owner);
    }
}
