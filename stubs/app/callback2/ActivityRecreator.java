// Stand-in for androidx.core.app.ActivityRecreator (called here as app.callback2.ActivityRecreator):
// the reflective handles into ActivityThread used to recreate an activity before API 28.
package app.callback2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class ActivityRecreator {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final Class<?> activityThreadClass = findClass("android.app.ActivityThread");
    public static final Field mainThreadField = findField("mMainThread");
    public static final Field tokenField = findField("mToken");
    public static final Method stopMethod = findMethod("performStopActivity", android.os.IBinder.class, boolean.class, String.class);
    public static final Method legacyStopMethod = findMethod("performStopActivity", android.os.IBinder.class, boolean.class);
    /**
     * Fixed at null in this stub. androidx looks up ActivityThread's requestRelaunchActivity here
     * on API 26 and 27, where recreating needs that call.
     */
    public static final Method relaunchMethod = null;

    private ActivityRecreator() {
    }

    private static Class<?> findClass(String name) {
        try {
            return Class.forName(name);
        } catch (Throwable e) {
            return null;
        }
    }

    private static Field findField(String name) {
        try {
            Field field = Activity.class.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (Throwable e) {
            return null;
        }
    }

    private static Method findMethod(String name, Class<?>... types) {
        if (activityThreadClass == null) {
            return null;
        }
        try {
            Method method = activityThreadClass.getDeclaredMethod(name, types);
            method.setAccessible(true);
            return method;
        } catch (Throwable e) {
            return null;
        }
    }

    /** Watches the activity being recreated until its old instance has gone. */
    public static final class RecreateCallbacks implements Application.ActivityLifecycleCallbacks {
        public Object currentlyRecreatingActivity;
        public Object token;
        public boolean started;
        public boolean destroyed;
        public final int recreatingHashCode;

        public RecreateCallbacks(Activity activity) {
            this.currentlyRecreatingActivity = activity;
            this.recreatingHashCode = activity.hashCode();
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
            if (currentlyRecreatingActivity == activity) {
                started = true;
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        /**
         * Does nothing in this stub. In androidx, a pause of the old instance that comes after it
         * is destroyed and before anything starts queues performStopActivity with the saved token.
         */
        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            if (currentlyRecreatingActivity == activity) {
                currentlyRecreatingActivity = null;
                destroyed = true;
            }
        }
    }
}
