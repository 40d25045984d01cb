package com.landarix.yxslib.util;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.o_2;
import androidx.fragment.app.n_2;
import androidx.fragment.app.t_2;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import app.dialog2.NetworkCheckDialog;

/**
 * Network state, and what a screen does when a load failed for want of a network: it asks the
 * user to check the network and loads again, once, as soon as a network is back.
 */
public final class NetworkUtil {
    /** The loads of each screen waiting for the network, each told by the class of its retry. */
    private static final Map<Object, Set<Class<?>>> PENDING = new WeakHashMap<>();

    private NetworkUtil() {
    }

    private static ConnectivityManager manager() {
        return (ConnectivityManager) o_2.a.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /** Whether the active network reaches the internet. */
    public static boolean hasInternetConnection() {
        ConnectivityManager cm = manager();
        if (cm == null) {
            return false;
        }
        Network network = cm.getActiveNetwork();
        if (network == null) {
            return false;
        }
        NetworkCapabilities caps = cm.getNetworkCapabilities(network);
        return caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    /** Whether any network is connected. */
    @SuppressWarnings("deprecation")
    public static boolean isConnected() {
        ConnectivityManager cm = manager();
        if (cm == null) {
            return false;
        }
        android.net.NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Runs retry on the main thread once, when a network comes back, unless the screen of owner
     * is gone by then.
     */
    public static void runWhenOnline(Object owner, Runnable retry) {
        ConnectivityManager cm = manager();
        if (cm == null) {
            PENDING.remove(owner);
            return;
        }
        Handler main = new Handler(Looper.getMainLooper());
        cm.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
            private boolean done;

            @Override
            public void onAvailable(Network network) {
                main.post(() -> {
                    if (done) {
                        return;
                    }
                    done = true;
                    PENDING.remove(owner);
                    try {
                        cm.unregisterNetworkCallback(this);
                    } catch (IllegalArgumentException ignored) {
                        // Already unregistered.
                    }
                    if (owner instanceof Activity && ((Activity) owner).isDestroyed()) {
                        return;
                    }
                    if (owner instanceof n_2 && ((n_2) owner).k() == null) {
                        return;
                    }
                    retry.run();
                });
            }
        });
    }

    /** Asks the user to check the network, then loads again once it is back. */
    public static void showNetworkDialog(t_2 activity, Object owner, Runnable retry) {
        if (!PENDING.computeIfAbsent(owner, o -> new HashSet<>()).add(retry.getClass())) {
            return;
        }
        new NetworkCheckDialog(activity, 1).show();
        runWhenOnline(owner, retry);
    }

    public static void handleOffline(t_2 activity, Object owner, Runnable retry) {
        showNetworkDialog(activity, owner, retry);
    }

    public static void checkNetwork(t_2 activity, Object owner, Runnable retry) {
        showNetworkDialog(activity, owner, retry);
    }

    public static void showRetryDialog(t_2 activity, Object owner, Runnable retry) {
        showNetworkDialog(activity, owner, retry);
    }

    public static void requestWhenOnline(t_2 activity, Object owner, Runnable retry) {
        showNetworkDialog(activity, owner, retry);
    }

    public static void retryOnReconnect(t_2 activity, Object owner, Runnable retry) {
        showNetworkDialog(activity, owner, retry);
    }

    /** The same for a fragment: the dialog goes over its activity. */
    public static void showNetworkDialogInFragment(n_2 fragment, Runnable retry) {
        t_2 activity = fragment.k();
        if (activity != null) {
            showNetworkDialog(activity, fragment, retry);
        }
    }

    public static void handleOfflineInFragment(n_2 fragment, Runnable retry) {
        showNetworkDialogInFragment(fragment, retry);
    }

    public static void showFragmentRetryDialog(n_2 fragment, Runnable retry) {
        showNetworkDialogInFragment(fragment, retry);
    }

    public static void showRetryTip(n_2 fragment, Runnable retry) {
        showNetworkDialogInFragment(fragment, retry);
    }

    public static void runOnReconnect(n_2 fragment, Runnable retry) {
        showNetworkDialogInFragment(fragment, retry);
    }

    public static void retryWhenConnected(n_2 fragment, Runnable retry) {
        showNetworkDialogInFragment(fragment, retry);
    }

    public static void checkNetworkInFragment(n_2 fragment, Runnable retry) {
        showNetworkDialogInFragment(fragment, retry);
    }
}
