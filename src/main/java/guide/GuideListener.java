/*
 * Connects LaunchGuideConnectFragment to the connect-way activity result and to the device list's
 * selection changes.
 */
package guide;

import androidx.activity.result.ActivityResultCallback;

import app.connect.ConnectionType;
import app.printer.job.PrintJob;

import recycler.base.SingleSelectAdapter;

public final class GuideListener implements SingleSelectAdapter.OnSelectionChangedListener, ActivityResultCallback {
    public final LaunchGuideConnectFragment fragment;

    public GuideListener(LaunchGuideConnectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object object) {
        // Despite its name, this is true when a ConnectionType came back, so a null result is
        // reported as a failed connection.
        boolean isNull = (ConnectionType) object != null;
        int flag = LaunchGuideConnectFragment.LAUNCH_FLAG;
        LaunchGuideConnectFragment fragment = this.fragment;
        fragment.getClass();
        fragment.onConnectResult(isNull);
    }

    @Override
    public final void onSelectionChanged(int i) {
        LaunchGuideConnectFragment fragment1 = fragment;
        // Stores the device at the selected position as the one connectPrinter will use.
        fragment1.guideViewModel.connectedDevice = (PrintJob) fragment1.guideViewModel.devices.get(i);
    }

}
