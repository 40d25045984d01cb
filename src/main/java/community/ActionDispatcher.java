/*
 * Packs a target view model and two arguments so that one class can serve as several kinds of
 * callback. accept() picks a body by id: it can publish a group list, connect a saved printer,
 * cache a list by key, or check a finished update file. subscribe() saves a captured edit view,
 * and run() gathers the selected records. Each body casts target, firstArg and secondArg to its
 * own types, so whoever builds an instance must pair the id with matching objects, or a
 * ClassCastException follows.
 */
package community;

import android.content.Context;
import android.text.TextUtils;

import androidx.activity.ComponentActivity;
import androidx.activity.o_2;
import androidx.lifecycle.m_2;

import viewmodel.BaseViewModel;
import scan.batchprint.RecordGroupConsumer;
import scan.batchprint.RecordGroupModel;
import app.material3.CacheLoadViewModel;
import callback.Consumer2;
import functions.RunCallback;
import functions.ValueCallback;
import app.document.picker.HomeViewModel2;
import app.printer.job.BluetoothPrinter;
import app.printer.job.DualModePrinter;
import app.printer.job.PrintJob;
import reactive.EmitterSource;
import rx.CreateSingle;
import update.result.UpdateResult;
import app.tattoo.vm.FreeEditViewModel;
import ui.ActivityRef;
import update.progress.UpdateViewModel;

import com.landarix.basiclib.manager.StorageManager;
import com.landarix.community.model.entity.ContentGroup;
import com.landarix.eprinter.R;
import com.landarix.image.tattoo.widget.FreeEditTattooView;
import com.landarix.printer.connect.model.entity.PrinterBinding;
import com.landarix.printer.connect.vm.BooleanResultCallback;
import com.landarix.printer.connect.vm.CallbackRunnable;
import com.landarix.printer.connect.vm.CallbackRunnable2;
import com.landarix.printer.connect.vm.ConnectCheckCallback;
import com.landarix.printer.connect.vm.PrinterConnectViewModel2;
import com.landarix.yxslib.util.ViewUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Optional;

public final class ActionDispatcher implements ValueCallback, EmitterSource, RunCallback {
    // Selects which callback body accept() runs.
    public final int id;
    public final BaseViewModel target;
    public final Object firstArg;
    public final Object secondArg;

    /**
     * General constructor used for the accept() modes; the caller supplies the id, and the three
     * objects must fit that id's branch.
     */
    public ActionDispatcher(BaseViewModel baseViewModel, Object obj, Object obj2, int i) {
        this.id = i;
        this.target = baseViewModel;
        this.firstArg = obj;
        this.secondArg = obj2;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.id) {
            case 0: {
                ContentGroupViewModel groupViewModel = (ContentGroupViewModel) this.target;
                // ActivityRef is assigned to a Context here, so it is a Context subtype and can
                // resolve the string resource below.
                Context context = (ActivityRef) this.firstArg;
                Consumer2 callback = (Consumer2) this.secondArg;
                List list = (List) obj;
                // Builds a synthetic "all" group whose name comes from R.string.Key_All and puts
                // it ahead of the fetched groups.
                ContentGroup contentGroup = new ContentGroup();
                contentGroup.name = context.getString(R.string.Key_All);
                // Inserts into the received list in place, so that list must be modifiable; an
                // unmodifiable List throws UnsupportedOperationException on add.
                list.add(0, contentGroup);
                groupViewModel.groups.j(list);
                // Reports TRUE only after the groups have been handed to groups.j, so the caller
                // sees success once the list is published.
                callback.accept(Boolean.TRUE);
                return;
            }
            case 1: {
                HomeViewModel2 homeViewModel2 = (HomeViewModel2) this.target;
                ComponentActivity componentActivity = (ComponentActivity) this.firstArg;
                PrinterConnectViewModel2.ConnectCallback connectCallback = (PrinterConnectViewModel2.ConnectCallback) this.secondArg;
                Optional optional = (Optional) obj;
                // An empty Optional means no saved binding, and the callback gets false with no
                // connection attempt.
                if (optional.isPresent()) {
                    PrinterBinding printerBinding = (PrinterBinding) optional.get();
                    PrinterConnectViewModel2 printerConnectViewModel2 = homeViewModel2.connectVm;
                    PrintJob printer = printerBinding.printer;
                    // Sets the connecting flag before choosing a transport; the callbacks passed
                    // below get this view model and can act on that state.
                    printerConnectViewModel2.connecting = true;
                    // The transport follows the runtime type of the bound printer:
                    // BluetoothPrinter goes through connectBluetooth and DualModePrinter through
                    // connectWifi.
                    if (printer instanceof BluetoothPrinter) {
                        BooleanResultCallback resultCallback = new BooleanResultCallback(printerConnectViewModel2, connectCallback, 0);
                        printerConnectViewModel2.connectBluetooth(componentActivity, printer, resultCallback, new CallbackRunnable2(connectCallback, 1));
                    } else if (printer instanceof DualModePrinter) {
                        ConnectCheckCallback checkCallback = new ConnectCheckCallback(printerConnectViewModel2, connectCallback, componentActivity, printer, 0);
                        printerConnectViewModel2.connectWifi(componentActivity, printer, checkCallback, new CallbackRunnable(connectCallback, 1));
                    }
                } else {
                    connectCallback.onResult(false);
                }
                return;
            }
            case 3: {
                CacheLoadViewModel cacheLoadViewModel = (CacheLoadViewModel) this.target;
                String str = (String) this.firstArg;
                Consumer2 consumer2 = (Consumer2) this.secondArg;
                List list2 = (List) obj;
                // Stores the loaded list under the key string, replacing any list already held for
                // that key, and then reports TRUE.
                cacheLoadViewModel.resultMap.put(str, list2);
                consumer2.accept(Boolean.TRUE);
                return;
            }
            // Any id other than 0, 1 or 3 reaches this branch, which reads obj as the Boolean
            // result of a download.
            default: {
                UpdateViewModel updateViewModel = (UpdateViewModel) this.target;
                String str2 = (String) this.firstArg;
                m_2 owner = (m_2) this.secondArg;
                Boolean bool = (Boolean) obj;
                // A false result skips the check and goes straight to DOWNLOAD_FAIL below.
                if (bool) {
                    // Both sides are upper-cased before TextUtils.equals, so the comparison with
                    // updateInfo.md5 ignores letter case.
                    String upperCase = o_2.s0(new File(str2)).toUpperCase();
                    if (TextUtils.equals(updateViewModel.updateInfo.md5.toUpperCase(), upperCase)) {
                        // The update starts only on a match; a mismatch falls through to the
                        // DOWNLOAD_FAIL state.
                        updateViewModel.startUpdate(owner);
                        return;
                    }
                }
                updateViewModel.state.j(UpdateResult.DOWNLOAD_FAIL);
                return;
            }
        }
    }

    @Override
    public final void subscribe(CreateSingle.Emitter emitter) {
        FreeEditViewModel viewModel = (FreeEditViewModel) this.target;
        FreeEditTattooView freeEditTattooView = (FreeEditTattooView) this.secondArg;
        ActivityRef activityRef = (ActivityRef) this.firstArg;
        int i = FreeEditViewModel.DEFAULT_INDEX;
        emitter.success(StorageManager.save(activityRef, ViewUtil.captureViewScaled(viewModel.getPaperSize().getWidth(), freeEditTattooView)) != null);
    }

    @Override
    public final void run() {
        RecordGroupModel recordGroupModel = (RecordGroupModel) this.target;
        String str = (String) this.firstArg;
        Consumer2 consumer2 = (Consumer2) this.secondArg;
        ArrayList arrayList = new ArrayList<>();
        HashSet selectedRecordIds = recordGroupModel.selectedRecordIds;
        selectedRecordIds.forEach(new RecordGroupConsumer(recordGroupModel, str, arrayList));
        selectedRecordIds.clear();
        consumer2.accept(arrayList);
    }

    /**
     * Constructor for the subscribe() path; it fixes id at 2 and puts the view in secondArg and
     * the activity in firstArg, matching the casts in subscribe().
     */
    public ActionDispatcher(FreeEditViewModel freeEditViewModel, FreeEditTattooView freeEditTattooView, ActivityRef activityRef) {
        this.id = 2;
        this.target = freeEditViewModel;
        this.secondArg = freeEditTattooView;
        this.firstArg = activityRef;
    }
}
