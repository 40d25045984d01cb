/*
 * Keeps track of the activity most recently resumed in the application, so the print event tasks
 * can reach the screen in front. It registers lifecycle callbacks on construction and acts only on
 * resume and destroy. collectListeners then gathers the PrintStateListener instances from that
 * activity and its fragment manager. Each task checks currentActivity for null before calling
 * collectListeners.
 */
package app.printer.event;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import connection.ConnectionView;

import java.util.ArrayList;

public final class ActivityTracker implements ConnectionView {
    /**
     * Replaced on every resume and cleared only when that same activity is destroyed, so a paused
     * or stopped activity stays here.
     */
    public FragmentActivity currentActivity;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public ActivityTracker(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override // android.app.Application.ActivityLifecycleCallbacks
            public final void onActivityCreated(Activity activity, Bundle bundle) {
            }

            @Override // android.app.Application.ActivityLifecycleCallbacks
            public final void onActivityDestroyed(Activity activity) {
                ActivityTracker activityTracker = ActivityTracker.this;
                if (activity.equals(activityTracker.currentActivity)) {
                    activityTracker.currentActivity = null;
                }
            }

            @Override // android.app.Application.ActivityLifecycleCallbacks
            public final void onActivityPaused(Activity activity) {
            }

            @Override // android.app.Application.ActivityLifecycleCallbacks
            public final void onActivityResumed(Activity activity) {
                // Every resumed activity must be a FragmentActivity, or this cast throws.
                ActivityTracker.this.currentActivity = (FragmentActivity) activity;
            }

            @Override // android.app.Application.ActivityLifecycleCallbacks
            public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
            }

            @Override // android.app.Application.ActivityLifecycleCallbacks
            public final void onActivityStarted(Activity activity) {
            }

            @Override // android.app.Application.ActivityLifecycleCallbacks
            public final void onActivityStopped(Activity activity) {
            }
        });
    }

    /**
     * The activity comes first, then the fragments in the order the support fragment manager
     * returns them. currentActivity must be non-null, since the fragment lookup dereferences it
     * even when the activity is not a listener.
     */
    public final ArrayList collectListeners() {
        ArrayList arrayList = new ArrayList();
        FragmentActivity activity = this.currentActivity;
        if (activity instanceof PrintStateListener) {
            arrayList.add((PrintStateListener) activity);
        }
        for (Fragment fragment : this.currentActivity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PrintStateListener) {
                arrayList.add((PrintStateListener) fragment);
            }
        }
        return arrayList;
    }
}
