package callback;

import android.view.View;

/** Told a view whose bottom padding should leave room for the navigation bar. */
public interface ViewCallback {
    void applyBottomPadding(View view);
}
