/*
 * Holds home-screen state: the printer connection flag, the list of main pages, a page index, and
 * printer model and serial preferences. The constructor seeds each value: the connection is read
 * once from BleScanner, the pages are fixed to two entries, and three preferences are bound to the
 * keys "currentModel", "lastModel" and "lastSN". updateConnectedState polls the scanner again and
 * publishes only changes, and refresh and refreshState both delegate to it. storeBanned is
 * computed once from the serial held at construction, and no method here recomputes it when lastSn
 * changes.
 */
package app.document.picker;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import api.AccountService;
import app.home.MainPages;
import app.loader.DataLoader;
import app.network.ApiClient;
import app.prefs.PreferenceLiveData;
import app.scan.BleScanner;
import com.landarix.eprinter.model.entity.MainPage;
import com.landarix.printer.connect.vm.PrinterConnectViewModel2;
import logging.EventLogger;
import retry.RetryPolicy;
import util.StringFormatter;
import util.ToastUtil;
import viewmodel.BaseViewModel;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public final class HomeViewModel2 extends BaseViewModel {
    public PrinterConnectViewModel2 connectVm;
    public boolean storeBanned;
    public final DataLoader pageLoader;
    public final MutableLiveData<Boolean> printerConnected;
    public final MutableLiveData<List<MainPage>> mainPages;
    public final MutableLiveData<Integer> pageIndex;
    public final ArrayDeque pendingQueue;
    public final PreferenceLiveData<String> currentModel;
    /** The model of the printer in use; the same preference as currentModel. */
    public final PreferenceLiveData<String> modelName;
    public final PreferenceLiveData<String> lastModel;
    public final PreferenceLiveData<String> lastSn;

    public HomeViewModel2(SavedStateHandle handle) {
        super(handle);
        ApiClient.getService(AccountService.class);
        new RetryPolicy(4);
        pageLoader = new DataLoader();
        printerConnected = new MutableLiveData<>();
        mainPages = new MutableLiveData<>();
        pageIndex = new MutableLiveData<>();
        pendingQueue = new ArrayDeque<>();
        String currentModelName = ToastUtil.getCurrentModel();
        String lastModelName = ToastUtil.getLastModel();
        currentModel = ToastUtil.preference(currentModelName, "currentModel");
        modelName = currentModel;
        lastModel = ToastUtil.preference(lastModelName, "lastModel");
        // The serial preference gets null as its first argument, while both model preferences get
        // the names read from ToastUtil just above.
        lastSn = ToastUtil.preference(null, "lastSN");
        // Seeding the flag here means observers see a value at once, and it gives
        // updateConnectedState a non-null value to compare against.
        printerConnected.setValue(BleScanner.isConnected());
        // The stored flag is read and kept in storeBanned
        storeBanned = EventLogger.getBoolean("Advert", StringFormatter.concat("isBanStore_", lastSn.getValue()), Boolean.TRUE).booleanValue();
        // Order decides positions: secondHomePage sits at index 0 and homePage at index 1.
        List<MainPage> pages = Arrays.asList(new MainPage[]{MainPages.secondHomePage, MainPages.homePage});
        // The copy into an ArrayList makes the published list resizable, because the Arrays.asList
        // view has a fixed size.
        mainPages.setValue(new ArrayList<MainPage>(pages));
    }

    public final void updateConnectedState() {
        boolean connected = BleScanner.isConnected();
        // setValue notifies observers even when the value is unchanged, so this check skips it.
        // Example: stored true and scanner true means no update; stored true and scanner false
        // publishes false.
        if(!Objects.equals(printerConnected.getValue(), connected)) {
            printerConnected.setValue(connected);
        }
    }

    /** Re-reads the connection after a connect. */
    public final void refresh() {
        updateConnectedState();
    }

    /** Re-reads the connection when the printer reports a change. */
    public final void refreshState() {
        updateConnectedState();
    }

    /** Shows the home page; MainActivity selects the tab of pageIndex. */
    public final void changeTab() {
        pageIndex.setValue(0);
    }
}
