// Stand-in for AndroidX Transition's TransitionManager (renamed g1.l_2); hands on to the platform's.
package g1;

import android.transition.Transition;
import android.transition.TransitionManager;
import android.view.ViewGroup;

public final class l_2 {
    private l_2() {
    }

    /** beginDelayedTransition: the next layout change of the scene root animates. */
    public static void a(ViewGroup sceneRoot, Object transition) {
        TransitionManager.beginDelayedTransition(sceneRoot, (Transition) transition);
    }
}
