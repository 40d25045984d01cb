// Stand-in for androidx.appcompat.app.AppCompatActivity under its short name: the activity base
// between FragmentActivity (t_2) and the app's own screens.
package e;

public class d_2 extends androidx.fragment.app.t_2 {
}
