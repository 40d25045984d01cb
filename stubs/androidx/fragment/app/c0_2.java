// Stand-in for androidx.fragment.app.FragmentManager under a second short name: the manager
// activities and fragments hand out.
package androidx.fragment.app;

public class c0_2 extends b0_2 {
    c0_2(FragmentActivity host, Fragment parent) {
        super(host, parent);
    }
}
