/*
 * Callback passed to a FloatingActionButton. When a is invoked, it moves the button horizontally
 * by the offset the bar's z method returns for the stored position. It then gives the button a
 * nested callback through k(..., true), whose b method only reads the bar and BottomAppBar.Z0.
 */
package bottombar;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class BottomBarFabListener extends FloatingActionButton.a_2 {
    public final BottomAppBar bottomAppBar;
    public final int position;

    public BottomBarFabListener(BottomAppBar bottomAppBar, int i) {
        this.bottomAppBar = bottomAppBar;
        this.position = i;
    }

    @Override
    public final void a(FloatingActionButton floatingActionButton) {
        floatingActionButton.setTranslationX(bottomAppBar.z(this.position));
        floatingActionButton.k(new FloatingActionButton.a_2() {
            @Override
            public final void b() {
                BottomAppBar bar = BottomBarFabListener.this.bottomAppBar;
                int i = BottomAppBar.Z0;
                bar.getClass();
            }
        }, true);
    }
}
