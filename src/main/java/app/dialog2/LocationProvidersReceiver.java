/*
 * Watches location provider changes for a LocationServiceDialog. Once location is reported
 * enabled, it passes true to the dialog's callback, unregisters itself through the dialog's
 * receiver field, and calls the dialog's n0.
 */
package app.dialog2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import ble.BleSupport;

public final class LocationProvidersReceiver extends BroadcastReceiver {
    public final LocationServiceDialog dialog;

    public LocationProvidersReceiver(LocationServiceDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Broadcasts that arrive while location is still off are ignored, so the receiver stays
        // registered.
        if (BleSupport.isLocationEnabled(context)) {
            if (dialog.resultCallback != null) {
                dialog.resultCallback.accept(true);
            }

            // Clearing the field afterwards stops the dialog's K from unregistering the same
            // receiver a second time, which would throw.
            context.unregisterReceiver(dialog.receiver);
            dialog.receiver = null;

            dialog.n0();
        }
    }
}
