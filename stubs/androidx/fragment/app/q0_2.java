// Stand-in for androidx.fragment.app.FragmentViewLifecycleOwner under its short name.
package androidx.fragment.app;

public class q0_2 extends FragmentViewLifecycleOwner {
    public q0_2(Fragment fragment) {
        super(fragment);
    }
}
