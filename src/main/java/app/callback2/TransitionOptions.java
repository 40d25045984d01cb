package app.callback2;

import android.app.Activity;
import android.app.ActivityOptions;
import android.view.View;

/**
 * The options of a screen change in which the shared view moves into the next screen, where a
 * view of the same transition name takes its place.
 */
public final class TransitionOptions {
    private TransitionOptions() {
    }

    public static ActivityOptions makeSceneTransition(Activity activity, View sharedView, String sharedElementName) {
        return ActivityOptions.makeSceneTransitionAnimation(activity, sharedView, sharedElementName);
    }

    public static ActivityOptions makeSceneTransitionAnimation(Activity activity, View sharedView, String sharedElementName) {
        return makeSceneTransition(activity, sharedView, sharedElementName);
    }
}
