/*
 * Runs the launch guide's printer connection step. When the view is created it starts a device
 * search, lists the printers found, and lets the bottom button connect the selected one. Both
 * searching and connecting check PermissionHelper first; a missing permission triggers a request
 * whose runnables retry the search or report a failed connection. Results reach onConnectResult,
 * which either moves the guide activity on or sets CONNECT_FAILED. The adapter shares the view
 * model's devices list, so every insertion and removal the search reports must be echoed to the
 * adapter at the same position.
 */
package guide;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.fragment.app.FragmentViewLifecycleOwner;
import androidx.fragment.app.q_2;

import app.click.LaunchGuideStepCallback;
import app.click.SwitchClickListener;
import app.connect.ConnectionType;
import app.dialog2.ToastRunnable;
import app.dispatch2.MultiCallbackListener;
import app.guide2.ViewClickHandler;
import app.material2.ActionRunnable;
import app.printer.job.BluetoothPrinter;
import app.printer.job.PrintJob;
import app.printer.job.WifiProvisioningPrinter;
import app.scan.BleScanner;

import callbacks.DeferredRunnable;

import com.landarix.eprinter.R;
import com.landarix.printer.connect.view.activity.ConnectWayActivity;
import com.landarix.printer.connect.vm.PrinterConnectViewModel2;
import com.landarix.printer.databinding.GuideConnectFailedViewStubBinding;
import com.landarix.printer.databinding.GuideSearchFailedViewStubBinding;
import com.landarix.printer.databinding.LaunchGuideConnectFragmentBinding;
import com.landarix.printer.guide.view.activity.LaunchGuideActivity;
import com.landarix.printer.guide.vm.GuideConnectViewModel;
import com.landarix.printer.guide.vm.GuideStepViewModel;

import permission.PermissionHelper;

import printer.guide.GuidePrinterAdapter;

import ui.panel.BaseBindingFragment;

/**
 * 【引导页】连接打印机
 */
public class LaunchGuideConnectFragment extends BaseBindingFragment<LaunchGuideConnectFragmentBinding> {

    public PermissionHelper permissionHelper;
    public GuideConnectViewModel guideViewModel;
    public PrinterConnectViewModel2 connectViewModel;
    public GuidePrinterAdapter deviceAdapter;
    /**
     * Registered in G with ConnectWayActivity.ResultContract; its results go to
     * GuideListener.onActivityResult.
     */
    public q_2 connectWayLauncher;
    public ConnectResultListener resultListener;
    public ObjectAnimator rotateAnimator;
    public GuideSearchFailedViewStubBinding searchFailedStub;
    public GuideConnectFailedViewStubBinding connectFailedStub;
    public static final int LAUNCH_FLAG = 0;

    @Override
    public final void onPreInflate() {
        guideViewModel = getFragmentViewModel(GuideConnectViewModel.class);
        connectViewModel = getFragmentViewModel(PrinterConnectViewModel2.class);
    }

    @Override
    public final void G(Bundle savedInstanceState) {
        super.G(savedInstanceState);
        permissionHelper = new PermissionHelper(this);
        connectWayLauncher = (q_2) s(new GuideListener(this), new ConnectWayActivity.ResultContract());
    }

    @Override
    public final void R(View view, Bundle savedInstanceState) {
        String tips = (new StringBuilder()).append(A(R.string.Key_SearchAttention1)).append("\n").append(A(R.string.Key_BTprinterfailedtips2)).append("\n").append(A(R.string.Key_SearchAttention3)).toString();

        binding.searchDescriptionText.setText(tips);

        // The refresh icon spins counter-clockwise at one turn per second. The repeat count -1
        // (ValueAnimator.INFINITE) and a linear interpolator keep it turning at an even speed.
        rotateAnimator = ObjectAnimator.ofFloat(binding.refreshIcon, "rotation", new float[] {
                0.0F, -360F
        });
        rotateAnimator.setDuration(1000L);
        rotateAnimator.setRepeatCount(-1);
        rotateAnimator.setInterpolator(new LinearInterpolator());
        // The adapter wraps the view model's devices list itself, so the search listener below
        // only has to send change notifications.
        deviceAdapter = new GuidePrinterAdapter(guideViewModel.devices);
        binding.printerList.setAdapter(deviceAdapter);
        binding.printerList.setItemAnimator(null);
        binding.refreshIcon.setOnClickListener(new ViewClickHandler(this, 1));
        deviceAdapter.selectionListener = new GuideListener(this);
        // The bottom button goes to GuideClickListener case 0, which picks connectPrinter or
        // startSearch from the current guide state.
        binding.bottomButton.setOnClickListener(new GuideClickListener(this, 0));
        binding.skipText.setOnClickListener(new SwitchClickListener(this, 3));

        guideViewModel.state.e(B(), new MultiCallbackListener(this, 22));
        startSearch();
    }


    /**
     * Only a true result with a resultListener set moves the guide on. A false result or a missing
     * listener both set CONNECT_FAILED. The listener is cast to LaunchGuideStepCallback.
     */
    public final void onConnectResult(boolean isConnect) {
        if(isConnect) {
            LaunchGuideConnectFragment.ConnectResultListener listener = this.resultListener;

            if(listener != null) {
                LaunchGuideActivity activity = ((LaunchGuideStepCallback)listener).launchGuideActivity;
                String model = BleScanner.connectedDevice.model;
                // Models M02, T02 and M08F get the finish step. Any other model, for example "X1",
                // goes straight to the main screen. The model read here must not be null.
                boolean hasPrintStep = model.equals("M02") || model.equals("T02") || model.equals("M08F");

                if(hasPrintStep) {
                    // The step is kept in saved state as well so it survives recreation.
                    activity.guideViewModel.switchStep(GuideStepViewModel.Step.FINISH);
                    activity.guideNavigator.show(activity.finishStep);
                } else {
                    activity.navigateToMain();
                }
                return;
            }
        }

        guideViewModel.setState(GuideConnectViewModel.GuideConnectState.CONNECT_FAILED);
    }

    public final void connectPrinter() {
        Context context = b0();
        if(BleScanner.isConnected()) {
            BleScanner.disconnect();
        }

        PrintJob device = guideViewModel.connectedDevice;

        // Bluetooth and Wi-Fi printers connect directly. Any other device gets a null type and
        // goes through ConnectWayActivity.Args built from device.version. Because of that read, a
        // device must be selected first, through GuideListener.onSelectionChanged.
        Object connectionType = device instanceof BluetoothPrinter ?
                ConnectionType.BLUETOOTH : device instanceof WifiProvisioningPrinter ?
                ConnectionType.WIFI : null;
        if(connectionType == null) {
            connectWayLauncher.a(new ConnectWayActivity.Args(device.version,false,false));
        } else if(!permissionHelper.hasPermissions()) {
            // Without permission no connection starts. LaunchGuideRunnable kind 1 reports a failed
            // connection.
            permissionHelper.requestPermissions(new DeferredRunnable(this,11),new LaunchGuideRunnable(this,1));
        } else {
            // CONNECTING is set before the call, and the callback's result returns through
            // onConnectResult.
            guideViewModel.setState(GuideConnectViewModel.GuideConnectState.CONNECTING);
            connectViewModel.connect(Z(), device, (ConnectionType) connectionType, new PrinterConnectViewModel2.ConnectCallback() {

                @Override
                public final void onResult(boolean isConnect) {
                    onConnectResult(isConnect);
                }

                @Override
                public final void onFinish() {
                    (new Handler()).postDelayed(new ToastRunnable(1), 2000L);
                }
            });
        }
    }

    public final void startSearch() {
        if(!permissionHelper.hasPermissions()) {
            // LaunchGuideRunnable kind 0 calls startSearch again, so the search restarts once that
            // callback runs.
            permissionHelper.requestPermissions(new LaunchGuideRunnable(this,0),new ActionRunnable(this,8));
        } else {
            Context context = b0();
            FragmentViewLifecycleOwner lifecycleOwner = B();
            lifecycleOwner.initialize();
            guideViewModel.startSearch(context, lifecycleOwner.mLifecycleRegistry, new GuideConnectViewModel.GuideConnectListener() {

                @Override
                public final void addDevice() {
                    // Assumes each new device is appended, so the inserted position is the last
                    // index. The first device makes the bottom button visible, and it hides again
                    // once the list is empty.
                    deviceAdapter.notifyItemInserted(guideViewModel.devices.size() - 1);
                    binding.bottomButton.setVisibility(View.VISIBLE);
                }

                @Override
                public void removeDevice(int position) {
                    deviceAdapter.notifyItemRemoved(position);
                    if(guideViewModel.devices.isEmpty()) {
                        binding.bottomButton.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    /**
     * onConnectResult casts any set instance to LaunchGuideStepCallback to reach the guide
     * activity.
     */
    public interface ConnectResultListener {

    }

}
