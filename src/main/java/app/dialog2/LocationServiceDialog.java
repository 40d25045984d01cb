/*
 * Bottom sheet shown while location services are off. When its view is created, it registers a
 * LocationProvidersReceiver for provider changes. That receiver reports true through
 * resultCallback, unregisters itself and calls n0. K unregisters the receiver only if the field is
 * still set.
 */
package app.dialog2;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;

import com.landarix.printer.databinding.LocationServiceDialogBinding;

import app.action.ClickDispatcher2;
import ui.dialog2.BottomDialog;
import util.Consumer2;

public class LocationServiceDialog extends BottomDialog<LocationServiceDialogBinding> {
    public static final int DIALOG_ID = 0;
    public BroadcastReceiver receiver;

    /**
     * May be null; the receiver checks for null before passing true.
     */
    public Consumer2<Boolean> resultCallback;

    @Override
    public final void G(Bundle savedInstanceState) {
        super.G(savedInstanceState);
        k0(false);
    }

    @Override
    public final void K() {
        super.K();

        if (receiver != null) {
            b0().unregisterReceiver(receiver);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        binding.btnConfirm.setOnClickListener(new ClickDispatcher2(this, 26));

        // A new receiver is created and registered on each view creation, and only the latest one
        // is kept in the field.
        receiver = new LocationProvidersReceiver(this);

        final IntentFilter filter = new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION);
        b0().registerReceiver(receiver, filter);
    }
}
