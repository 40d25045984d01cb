// Stand-in for androidx.core.app.ActivityOptionsCompat under its short name: the options of a
// shared-element transition from a view of the calling activity.
package y;

import android.app.Activity;
import android.app.ActivityOptions;
import android.os.Bundle;
import android.view.View;

public class c_2 {
    public final ActivityOptions options;

    public c_2(ActivityOptions options) {
        this.options = options;
    }

    /** makeSceneTransitionAnimation(activity, sharedElement, sharedElementName). */
    public static c_2 a(Activity activity, View sharedElement, String sharedElementName) {
        return new c_2(ActivityOptions.makeSceneTransitionAnimation(activity, sharedElement, sharedElementName));
    }

    /** toBundle(). */
    public Bundle b() {
        return options.toBundle();
    }
}
