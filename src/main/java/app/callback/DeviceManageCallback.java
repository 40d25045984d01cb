/*
 * Handles boolean outcomes for the device management screen. Kind 0 follows loading the printer's
 * details: failure shows a toast and closes the screen, while success redraws the screen and then
 * supplies firmware update info to an ActivityResultConsumer, taken from the cache, from a network
 * check, or as null when no check applies. Any other kind follows an unbind: success shows a
 * toast, returns an OK result carrying the printer's version under "args_macAddress" and closes
 * the screen.
 */
package app.callback;

import android.content.Intent;

import com.landarix.eprinter.R;
import com.landarix.printer.connect.view.activity.DeviceManageActivity;
import com.landarix.printer.update.model.entity.UpdateInfo;

import app.action2.ResultDispatcher;
import app.dispatch.ActivityResultConsumer;
import app.callback3.ActionConsumer;
import app.network.ApiTransforms;
import app.printer.job.DualModePrinter;
import app.printer.job.PrintJob;
import app.scan.BleScanner;
import bitmaps.CallbackAdapter;
import function.Consumer2;
import lifecycle.ActivityLifecycle;
import observers.ConsumerPair;
import reactive.Single;
import singles.KeyedPair;
import singles.KeyedSource;
import update.progress.UpdateViewModel;
import util.ToastUtil;

public final class DeviceManageCallback implements Consumer2 {
    public final int kind;
    public final DeviceManageActivity activity;

    public DeviceManageCallback(DeviceManageActivity deviceManageActivity, int kind) {
        this.kind = kind;
        this.activity = deviceManageActivity;
    }

    @SuppressWarnings("unchecked")
    @Override // function.Consumer2
    public final void accept(Object obj) {
        DeviceManageActivity deviceManageActivity = this.activity;
        switch (this.kind) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int defaultResult = DeviceManageActivity.DEFAULT_RESULT;
                if (!booleanValue) {
                    ToastUtil.showToast(R.string.Key_LoadingFail);
                    deviceManageActivity.finish();
                    break;
                } else {
                    deviceManageActivity.updateUi();
                    UpdateViewModel updateViewModel = deviceManageActivity.updateViewModel;
                    ActivityResultConsumer activityResultConsumer = new ActivityResultConsumer(deviceManageActivity, 20);
                    updateViewModel.getClass();
                    PrintJob printJob = BleScanner.connectedDevice;
                    // The update check is skipped, and null is passed on, when the connected
                    // printer is not connected or is a DualModePrinter currently in remote mode.
                    if (!printJob.isConnected() || ((printJob instanceof DualModePrinter) && ((DualModePrinter) printJob).isRemote())) {
                        activityResultConsumer.accept(null);
                        break;
                    } else {
                        // A cached updateInfo on the update view model is reused, so the firmware
                        // service is called only when none is stored yet.
                        UpdateInfo updateInfo = updateViewModel.updateInfo;
                        if (updateInfo != null) {
                            activityResultConsumer.accept(updateInfo);
                            break;
                        } else {
                            // The firmware request sends the printer's version and its state's
                            // label and code. The response goes through ApiTransforms, is paired
                            // with ActionConsumer kind 27 and bound to the activity lifecycle.
                            // Success and failure then both reach the same consumer, through
                            // ResultDispatcher kind 15 and CallbackAdapter kind 10.
                            String version = printJob.version;
                            String label = printJob.state.label;
                            String code = printJob.state.code;
                            KeyedSource keyedSource = ApiTransforms.toObservable(
                                    updateViewModel.tracker.service.checkFirmware(version, label, code));
                            ActionConsumer actionConsumer = new ActionConsumer(27);
                            Single single = new KeyedPair<>(keyedSource, actionConsumer).compose(ActivityLifecycle.forSingle(deviceManageActivity));
                            ResultDispatcher resultDispatcher = new ResultDispatcher(updateViewModel, activityResultConsumer, 15);
                            CallbackAdapter callbackAdapter = new CallbackAdapter(10, activityResultConsumer);
                            single.subscribe(new ConsumerPair<>(resultDispatcher, callbackAdapter));
                            break;
                        }
                    }
                }
            default:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                int unbindDefaultResult = DeviceManageActivity.DEFAULT_RESULT;
                // False leaves the screen open and shows no message.
                if (booleanValue2) {
                    ToastUtil.showToast(R.string.Key_UnbindSuccess);
                    Intent intent = new Intent();
                    // setResult must come before finish so the caller receives the OK code (-1)
                    // together with this intent.
                    intent.putExtra("args_macAddress", deviceManageActivity.viewModel.getPrinter().version);
                    deviceManageActivity.setResult(-1, intent);
                    deviceManageActivity.finish();
                    break;
                }
                break;
        }
    }
}
