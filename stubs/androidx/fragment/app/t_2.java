// Stand-in for androidx.fragment.app.FragmentActivity under its short name; the activities'
// base class.
package androidx.fragment.app;

public class t_2 extends FragmentActivity {
}
