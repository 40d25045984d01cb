// Stand-in for ARouter's launcher: finds the activity of a path among the activities that the
// app's manifest declares (by their @Route annotation) and starts it with the postcard's extras.
package com.alibaba.android.arouter.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.HashMap;
import java.util.Map;

public final class ARouter {
    private static final ARouter INSTANCE = new ARouter();
    private static Application application;
    private Map<String, Class<?>> routes;

    private ARouter() {
    }

    public static void init(Application app) {
        application = app;
        INSTANCE.routes = null;
    }

    /**
     * Gives the instance even before init, where ARouter throws.
     */
    public static ARouter getInstance() {
        return INSTANCE;
    }

    public Postcard build(String path) {
        return new Postcard(path);
    }

    /**
     * Routes here are only annotated manifest activities, found once by reflection; ARouter reads
     * generated route tables that also hold fragments and services.
     */
    private synchronized Map<String, Class<?>> routes() {
        if (routes == null) {
            routes = new HashMap<>();
            try {
                PackageInfo info = application.getPackageManager()
                        .getPackageInfo(application.getPackageName(), PackageManager.GET_ACTIVITIES);
                if (info.activities != null) {
                    for (ActivityInfo activity : info.activities) {
                        try {
                            Class<?> type = Class.forName(activity.name, false, application.getClassLoader());
                            Route route = type.getAnnotation(Route.class);
                            if (route != null) {
                                routes.put(route.path(), type);
                            }
                        } catch (ClassNotFoundException | LinkageError e) {
                            Log.w("ARouter", "no class for " + activity.name);
                        }
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                Log.w("ARouter", e);
            }
        }
        return routes;
    }

    public Class<?> findDestination(String path) {
        return routes().get(path);
    }

    /** Starts the postcard's activity from context, or from the application in a new task. */
    public Object navigation(Context context, Postcard postcard) {
        Class<?> destination = postcard.getDestination();
        // Only logs here; ARouter also runs interceptors and no-route fallbacks.
        if (destination == null) {
            Log.w("ARouter", "no route to " + postcard.getPath());
            return null;
        }
        Context from = context != null ? context : application;
        Intent intent = new Intent(from, destination).putExtras(postcard.getExtras());
        intent.addFlags(postcard.getFlags());
        if (!(from instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        from.startActivity(intent);
        return null;
    }
}
