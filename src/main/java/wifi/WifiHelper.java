package wifi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

/**
 * Whether the phone is on a Wi-Fi network, and a way to get it on one: the system's Wi-Fi
 * settings open, and the task runs once a Wi-Fi network is up, unless release came first.
 */
public final class WifiHelper {
    public final Activity activity;
    private ConnectivityManager.NetworkCallback callback;

    public WifiHelper(Activity activity) {
        this.activity = activity;
    }

    public boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = manager == null ? null : manager.getActiveNetwork();
        NetworkCapabilities capabilities = network == null ? null : manager.getNetworkCapabilities(network);
        return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
    }

    /** Runs onConnected now if on Wi-Fi, else after the user joins one in the settings. */
    public void runTask(Runnable onConnected, Runnable onCancel) {
        if (isConnected()) {
            onConnected.run();
            return;
        }
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        Handler main = new Handler(Looper.getMainLooper());
        release();
        manager.registerNetworkCallback(new NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_WIFI).build(),
                callback = new ConnectivityManager.NetworkCallback() {
                    @Override
                    public void onAvailable(Network network) {
                        release();
                        main.post(onConnected);
                    }
                });
        activity.startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
    }

    /** Stops waiting for Wi-Fi; the screen calls it when it is destroyed. */
    public synchronized void release() {
        if (callback != null) {
            ((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).unregisterNetworkCallback(callback);
            callback = null;
        }
    }
}
