package app.permission;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.n_2;

import app.connect.ConnectionType;
import app.printer.job.PrintJob;

import contract.RequestMultiplePermissions;

import java.util.Map;

/**
 * The permissions that finding and connecting a printer needs (nearby devices and location), and
 * asking for them before a connection. The request launcher is registered when the helper is
 * made, so it must be made while its screen is being created.
 */
public final class ConnectPermissionHelper {
    /** Connects to a printer once the permissions are there. */
    public interface Connector {
        void connect(PrintJob job, ConnectionType type);
    }

    private final Context context;
    private final ActivityResultLauncher<String[]> launcher;
    private final Connector connector;
    private Runnable onGranted;
    private Runnable onDenied;

    /** For a dialog or page: it asks for the permissions itself. */
    public ConnectPermissionHelper(n_2 fragment) {
        this.context = fragment.b0();
        this.launcher = fragment.s(new Result(), new RequestMultiplePermissions());
        this.connector = null;
    }

    /** For a screen that connects through connector after the permissions are given. */
    public ConnectPermissionHelper(ComponentActivity activity, Connector connector) {
        this.context = activity;
        this.launcher = activity.s(new Result(), new RequestMultiplePermissions());
        this.connector = connector;
    }

    public static String[] permissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                    Manifest.permission.ACCESS_FINE_LOCATION};
        }
        return new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
    }

    public boolean hasPermissions() {
        for (String permission : permissions()) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Runs granted when all permissions are given (asking for the missing ones), else denied. */
    public void request(Runnable granted, Runnable denied) {
        if (hasPermissions()) {
            if (granted != null) {
                granted.run();
            }
            return;
        }
        onGranted = granted;
        onDenied = denied;
        launcher.launch(permissions());
    }

    /** Asks for the permissions, then connects to job in the way type. */
    public void startConnect(PrintJob job, ConnectionType type) {
        request(() -> {
            if (connector != null) {
                connector.connect(job, type);
            }
        }, null);
    }

    private final class Result implements ActivityResultCallback<Map<String, Boolean>> {
        @Override
        public void onActivityResult(Map<String, Boolean> result) {
            Runnable next = hasPermissions() ? onGranted : onDenied;
            onGranted = null;
            onDenied = null;
            if (next != null) {
                next.run();
            }
        }
    }
}
