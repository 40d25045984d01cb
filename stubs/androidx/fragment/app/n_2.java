// Stand-in for androidx.fragment.app.Fragment under its short name.
package androidx.fragment.app;

public class n_2 extends Fragment {
    public n_2() {
    }

    public n_2(int contentLayoutId) {
        super(contentLayoutId);
    }
}
