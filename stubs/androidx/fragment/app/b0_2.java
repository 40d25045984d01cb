// Stand-in for androidx.fragment.app.FragmentManager under its short name.
package androidx.fragment.app;

public abstract class b0_2 extends FragmentManager {
    b0_2(FragmentActivity host, Fragment parent) {
        super(host, parent);
    }
}
