/*
 * Bottom sheet listing printer bindings from PrinterListViewModel and connecting to the one
 * picked. initViews must run before R, since R builds the adapter from deviceViewModel; G builds
 * the two result launchers, and show and loadDevices refresh the list once the binding exists.
 * connectDevice connects Bluetooth and Wi‑Fi devices through connectViewModel after a permission
 * check, and sends any other device to ConnectWayActivity, whose result comes back through
 * EventDispatcher kind 0. Both paths report to resultCallback, when one is set, and then dismiss
 * the sheet.
 */
package app.dialog2;

import app.action.ClickDispatcher2;
import app.callback.UiTaskRunnable;
import app.callback.UiUpdateTask;
import app.callback3.DispatchRunnable;
import app.connect.ConnectionType;
import printer.dao.PrinterBindingDao;
import app.dispatch2.MultiCallbackListener;
import app.lifecycle.ActivityLifecycle;
import app.material2.ActionRunnable;
import app.permission.ConnectPermissionHelper;
import app.placeholder.PlaceholderWrapper;
import app.printer.event.PrintStateListener;
import app.printer.job.BluetoothPrinter;
import app.printer.job.PrintJob;
import app.printer.job.WifiProvisioningPrinter;
import app.query.DaoQueryCallable;
import app.query.LoadResultConsumer;
import app.tattoo2.ClickHandler;
import app.task.ElementListTask;
import app.ui.printer.MyPrinterAdapter;
import app.viewer.material.BaseBindingActivity;
import ui.dialog2.BottomDialog;
import ui.emptypage.MyDeviceEmptyPage;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.q0_2;
import androidx.fragment.app.q_2;
import androidx.fragment.app.t_2;
import androidx.lifecycle.i0_2;

import com.landarix.eprinter.R;
import com.landarix.printer.connect.view.activity.ConnectWayActivity;
import com.landarix.printer.connect.view.activity.DeviceManageActivity;
import com.landarix.printer.connect.vm.ErrorRunnableConsumer;
import com.landarix.printer.connect.vm.PrinterConnectViewModel2;
import com.landarix.printer.connect.vm.PrinterListViewModel;
import com.landarix.printer.databinding.MyDeviceBottomDialogBinding;

import java.util.ArrayList;
import java.util.Objects;

public class MyDeviceBottomDialog extends BottomDialog<MyDeviceBottomDialogBinding> implements PrintStateListener {
    public static final int DEFAULT_CODE = 0;

    public ConnectPermissionHelper permissionHelper;
    public q_2 connectLauncher;
    public q_2 manageLauncher;

    public MyDeviceEmptyPage emptyState;
    public PlaceholderWrapper stateView;
    public MyPrinterAdapter deviceAdapter;

    public PrinterListViewModel deviceViewModel;
    public PrinterConnectViewModel2 connectViewModel;

    /**
     * Child ConnectConfirmDialog set up in R, using the one already under its class-name tag in
     * the child manager when y0 returns it.
     */
    public ConnectConfirmDialog sharedModel;
    public DismissListener dismissListener2;
    public ConnectResultCallback resultCallback;

    /**
     * Device passed to resultCallback by both result paths; this class reads it but does not
     * assign it.
     */
    public PrintJob selectedDevice;
    /**
     * Forwarded to ConnectWayActivity and to the direct connect result; the EventDispatcher kind 0
     * path reports false instead.
     */
    public boolean keepOpen;

    /**
     * Passes the fragment found under the class-name tag, together with a new instance, to y0 and
     * gives the result the manager and tag; this method itself never calls show().
     */
    public static MyDeviceBottomDialog show(androidx.fragment.app.b0_2 fragmentManager) {
        String dialogTag = MyDeviceBottomDialog.class.getName();

        MyDeviceBottomDialog dialog = (MyDeviceBottomDialog) androidx.activity.o_2.y0(fragmentManager.C(dialogTag), new MyDeviceBottomDialog());
        dialog.fragmentManager = fragmentManager;
        dialog.tag = dialogTag;

        return dialog;
    }

    /** The same reuse-or-create lookup, for hosts that hold the plain FragmentManager. */
    public static MyDeviceBottomDialog findOrCreate(androidx.fragment.app.FragmentManager fragmentManager) {
        // The cast only succeeds when the manager passed in is a b_2 at runtime.
        return show((androidx.fragment.app.b0_2) fragmentManager);
    }

    /**
     * Lets go of the printer connection (a failed print is retried on a fresh connection) and
     * closes the sheet.
     */
    public final void release() {
        app.scan.BleScanner.disconnect();
        dismissSafely();
    }

    /**
     * Builds the permission helper and, through s, one launcher per contract: connection-way
     * results go to EventDispatcher kind 0, device management results to MultiCallbackListener
     * kind 15.
     */
    @Override
    public final void G(Bundle savedInstanceState) {
        super.G(savedInstanceState);

        permissionHelper = new ConnectPermissionHelper(this);

        ConnectWayActivity.ResultContract connectContract = new ConnectWayActivity.ResultContract();
        connectLauncher = (q_2) s(new EventDispatcher(this, 0), connectContract);

        DeviceManageActivity.MacAddressContract macContract = new DeviceManageActivity.MacAddressContract();
        manageLauncher = (q_2) s(new MultiCallbackListener(this, 15), macContract);
    }

    /**
     * Sizes the list against the screen height, with a minimum of 40% and 75% written to the rv
     * constraint's a0 field (800 and 1500 px on a 2000 px screen), then builds the empty page, the
     * adapter and the confirm dialog, and attaches the click listeners.
     */
    @Override
    public final void R(View rootView, Bundle savedInstanceState) {
        final androidx.constraintlayout.widget.b_2 constraintSet;
        final float screenHeight;

        screenHeight = ((MyDeviceBottomDialogBinding) binding).bottomDialogLayout.getResources().getDisplayMetrics().heightPixels;

        // Set min height for RecyclerView
        ((MyDeviceBottomDialogBinding) binding).recyclerView.setMinimumHeight((int) (0.4f * screenHeight));

        constraintSet = new androidx.constraintlayout.widget.b_2();
        constraintSet.c(((MyDeviceBottomDialogBinding) binding).bottomDialogLayout);

        // Constraint value for the list: 75% of the screen height
        constraintSet.f(R.id.rv).d.a0 = (int) (0.75f * screenHeight);

        g1.l_2.a(((MyDeviceBottomDialogBinding) binding).bottomDialogLayout, null);

        // The edited constraint set is applied only after g1.l_2.a is called on the same layout.
        constraintSet.a(((MyDeviceBottomDialogBinding) binding).bottomDialogLayout);

        // Empty state
        emptyState = new MyDeviceEmptyPage();

        // Placeholder wrapper for recycler
        stateView = new PlaceholderWrapper(((MyDeviceBottomDialogBinding) binding).recyclerView);
        stateView.holder.register("myDeviceEmpty", emptyState);

        // My printer adapter
        deviceAdapter = new MyPrinterAdapter((ArrayList) deviceViewModel.sortedBindings());
        ((MyDeviceBottomDialogBinding) binding).recyclerView.setAdapter(deviceAdapter);

        // Printer connect confirmation dialog
        androidx.fragment.app.b0_2 childManager = w();
        String confirmTag = ConnectConfirmDialog.class.getName();
        ConnectConfirmDialog confirmDialog = (ConnectConfirmDialog) androidx.activity.o_2.y0(childManager.C(confirmTag), new ConnectConfirmDialog());
        confirmDialog.fragmentManager = childManager;
        confirmDialog.tag = confirmTag;
        sharedModel = confirmDialog;

        // Empty state add button listener
        emptyState.onAddClick = new ActionRunnable(this, 5);

        // Add button listener
        ((MyDeviceBottomDialogBinding) binding).ivAdd.setOnClickListener(new ClickDispatcher2(this, 27));

        // Close dialog listener
        ((MyDeviceBottomDialogBinding) binding).ivClose.setOnClickListener(new ClickHandler(this, 25));

        // Adapter click listener
        deviceAdapter.listener = new DeviceListCallback(this);
    }

    /**
     * Returns connectViewModel.connecting for the PrintStateListener check; isPDA does not change
     * the answer.
     */
    @Override
    public final boolean onConnected(boolean isPDA) {
        return connectViewModel.connecting;
    }

    @Override
    public final void initViews() {
        // Two lookups are used: getViewModel for the connect model and an i0_2 built on this
        // dialog for the list model.
        connectViewModel = getViewModel(PrinterConnectViewModel2.class);
        deviceViewModel = (PrinterListViewModel) new i0_2(this).a(PrinterListViewModel.class);
    }

    @Override
    public final void show() {
        super.show();

        // The binding may not be ready yet; retry on the next message loop pass
        if (binding == null) {
            new Handler().post(new UiUpdateTask(this, 3));
        } else {
            loadDevices();
        }
    }

    /**
     * Runs DaoQueryCallable kind 8 against the printer DAO on gk.a_2.b, bound to the lifecycle
     * owner from B() through ActivityLifecycle.bind; success goes to LoadResultConsumer with the
     * view model, and failure to ErrorRunnableConsumer, both holding the same UiTaskRunnable kind
     * 3.
     */
    public final void loadDevices() {
        // A call posted from show can arrive when there is no binding, and it then returns without
        // querying.
        if (binding == null) {
            return;
        }

        PrinterListViewModel viewModel = this.deviceViewModel;
        q0_2 lifecycleOwner = B();
        UiTaskRunnable onLoaded = new UiTaskRunnable(this, 3);
        PrinterBindingDao dao = viewModel.bindingHelper.service.printerDao;
        // Throws NullPointerException before the query is built if the service has no DAO.
        Objects.requireNonNull(dao);
        DaoQueryCallable query = new DaoQueryCallable(dao, 8);
        nj.p_2 single = new yj.h_2<>(query).f(gk.a_2.b).c(ActivityLifecycle.bind(lifecycleOwner));
        LoadResultConsumer onSuccess = new LoadResultConsumer(viewModel, onLoaded, 13);
        ErrorRunnableConsumer onError = new ErrorRunnableConsumer(onLoaded, 0);
        single.a(new uj.f_2<>(onSuccess, onError));
    }

    /**
     * Only BluetoothPrinter and WifiProvisioningPrinter connect here; any other device opens
     * ConnectWayActivity with its model, false and keepOpen, and that result is handled by
     * EventDispatcher kind 0.
     */
    public final void connectDevice(PrintJob device) {
        ConnectionType connectionType;
        if (device instanceof BluetoothPrinter) {
            connectionType = ConnectionType.BLUETOOTH;
        } else if (device instanceof WifiProvisioningPrinter) {
            connectionType = ConnectionType.WIFI;
        } else {
            ConnectWayActivity.Args args = new ConnectWayActivity.Args(device.model, false, keepOpen);
            connectLauncher.a(args);
            return;
        }

        // Without permissions, a DispatchRunnable holding the device and an ElementListTask
        // holding the connection type are handed to the permission request, and this call returns
        // without connecting.
        if (!permissionHelper.hasPermissions()) {
            permissionHelper.request(new DispatchRunnable(this, device, 14), new ElementListTask(this, connectionType, 14));
            return;
        }

        t_2 activity = k();
        // The loading indicator is only shown when the host activity is a BaseBindingActivity.
        if (activity instanceof BaseBindingActivity) {
            ((BaseBindingActivity) activity).showLoading();
        }

        final ConnectionType resultType = connectionType;
        // resultType copies connectionType into a final local so the anonymous callback can
        // capture it.
        connectViewModel.connect(Z(), device, connectionType, new PrinterConnectViewModel2.ConnectCallback() {
            @Override
            public final void onResult(boolean success) {
                // Calls notifyHostDismissed first, then reports the outcome with the dialog's
                // keepOpen and dismisses only when a callback is set.
                MyDeviceBottomDialog dialog = MyDeviceBottomDialog.this;
                dialog.notifyHostDismissed();
                boolean keep = dialog.keepOpen;
                ConnectResultCallback callback = dialog.resultCallback;
                if (callback != null) {
                    callback.onConnectResult(success, dialog.selectedDevice, resultType, keep);
                    dialog.dismissSafely();
                }
            }

            @Override
            public final void onFinish() {
                MyDeviceBottomDialog.this.notifyHostDismissed();
                // When the attempt ends the dialog stays as it is and a toast appears two seconds later.
                new Handler().postDelayed(new ToastRunnable(0), 2000L);
            }
        });
    }

    /**
     * Receives the outcome, the device, the route used and whether the caller asked to keep the
     * sheet open.
     */
    public interface ConnectResultCallback {
        void onConnectResult(boolean success, PrintJob device,
                             ConnectionType connectionType, boolean keepOpen);
    }

    public interface DismissListener {
        void onDismiss();
    }
}
