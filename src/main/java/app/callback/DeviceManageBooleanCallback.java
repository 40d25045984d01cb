/*
 * Reacts to a boolean result for the device management screen. With kind 0, true starts the
 * unbind: a DispatchRunnable built from the view model's repository and printer binding runs on
 * the background scheduler, bound to the activity's lifecycle. Both its result dispatcher and its
 * error adapter report to a DeviceManageCallback of kind 1, whose branch handles the unbind
 * outcome. Any other kind redraws the screen on true. False does nothing in either kind.
 */
package app.callback;

import com.landarix.printer.connect.model.entity.PrinterBinding;
import com.landarix.printer.connect.view.activity.DeviceManageActivity;
import com.landarix.printer.connect.vm.PrinterInfoViewModel;

import app.action2.ResultDispatcher;
import app.callback3.DispatchRunnable;
import app.loader.DataLoader;
import bitmaps.CallbackAdapter;
import completables.ActionSource;
import function.Consumer2;
import lifecycle.ActivityLifecycle;
import observers.ConsumerObserver;
import reactive.CallHandle;
import schedulers.WorkSchedulers;

public final class DeviceManageBooleanCallback implements Consumer2 {
    /**
     * 0 selects the unbind path; every other value selects the refresh path.
     */
    public final int kind;
    public final DeviceManageActivity activity;

    public DeviceManageBooleanCallback(DeviceManageActivity deviceManageActivity, int kind) {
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
                int unbindDefaultResult = DeviceManageActivity.DEFAULT_RESULT;
                // Only true starts the unbind task; false returns without doing any work.
                if (booleanValue) {
                    PrinterInfoViewModel printerInfoViewModel = deviceManageActivity.viewModel;
                    DeviceManageCallback deviceManageCallback = new DeviceManageCallback(deviceManageActivity, 1);
                    DataLoader dataLoader = printerInfoViewModel.connectRepo;
                    PrinterBinding printerBinding = printerInfoViewModel.binding;
                    dataLoader.getClass();

                    DispatchRunnable unbindTask = new DispatchRunnable(
                            dataLoader, printerBinding, 12);

                    // subscribeOn moves the unbind work to WorkSchedulers.background, and
                    // composing with ActivityLifecycle ties the call handle to
                    // DeviceManageActivity's lifecycle.
                    CallHandle deviceManage = new ActionSource(unbindTask).subscribeOn(WorkSchedulers.background).
                            compose(ActivityLifecycle.forCallHandle(deviceManageActivity));

                    ResultDispatcher resultDispatcher = new ResultDispatcher(printerInfoViewModel, deviceManageCallback, 12);
                    CallbackAdapter callbackAdapter = new CallbackAdapter(9, deviceManageCallback);

                    // Nothing runs until this subscribe call.
                    deviceManage.subscribe(new ConsumerObserver(resultDispatcher, callbackAdapter));
                    break;
                }
                break;
            default:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                int refreshDefaultResult = DeviceManageActivity.DEFAULT_RESULT;
                if (booleanValue2) {
                    deviceManageActivity.updateUi();
                    break;
                }
                break;
        }
    }
}
