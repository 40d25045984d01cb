/*
 * Backs the printer selection screen: it loads printers from the repository, runs a scan through
 * BleScanner and keeps the results. startSearch resets state and starts a scan whose
 * SearchCallback fills newPrinters and foundPrinters and updates matching bindings, and
 * findConnectedBinding picks out the binding whose printer is connected.
 */
package com.landarix.printer.connect.vm;

import android.text.TextUtils;

import androidx.activity.ComponentActivity;

import app.action2.ConvertTask;
import app.action2.ResultDispatcher;
import base.BaseViewModel;

import com.landarix.printer.connect.model.entity.PrinterBinding;
import com.landarix.printer.connect.view.activity.SelectPrinterActivity;

import lifecycle.ActivityLifecycle;
import app.loader.DataLoader;
import mapper.ResultMapper;
import app.printer.PrinterRepository;
import repository.PrinterStore;
import app.scan.BleScanner;

import java.util.ArrayList;
import java.util.Iterator;

public final class PrinterSearchViewModel extends BaseViewModel {
    /**
     * Known printer bindings; SearchCallback swaps in a freshly found printer when its version
     * matches a connected binding.
     */
    public final ArrayList bindings;
    public String filterName;
    public final DataLoader searchModel;
    /**
     * Scanned printers that matched no connected binding, cleared at the start of each search.
     */
    public final ArrayList newPrinters = new ArrayList();
    /**
     * Every printer reported during the current search, used for the result count and the
     * first-result timing.
     */
    public final ArrayList foundPrinters = new ArrayList();
    public boolean firstSearch;

    public interface SearchListener {
    }

    public PrinterSearchViewModel(androidx.lifecycle.a0_2 handle) {
        super(handle);
        DataLoader dataLoader = new DataLoader();
        this.searchModel = dataLoader;
        new PrinterStore();
        this.bindings = new ArrayList();
        this.filterName = null;
        this.firstSearch = true;
    }

    /** The binding of the printer connected now, or null (findConnectedBinding). */
    public final PrinterBinding getConnectedPrinter() {
        return findConnectedBinding();
    }

    public final PrinterBinding findConnectedBinding() {
        ArrayList arrayList = this.bindings;
        // Returns the first binding, in list order, whose printer reports connected; an empty list
        // gives null.
        if (arrayList != null && !arrayList.isEmpty()) {
            Iterator it = arrayList.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                PrinterBinding printerBinding = (PrinterBinding) it.next();
                if (printerBinding.printer.isConnected()) {
                    return printerBinding;
                }
            }
        }
        return null;
    }

    public final void loadPrinters(androidx.lifecycle.m_2 owner, Runnable runnable) {
        PrinterRepository printerRepository = this.searchModel.service;
        // The ConvertTask and ResultMapper steps are each bound to the owner's lifecycle, and the
        // ResultDispatcher and ErrorRunnableConsumer both receive the runnable.
        nj.p_2 source = new yj.h_2<>(new ConvertTask(printerRepository, 8)).f(gk.a_2.b).c(ActivityLifecycle.bindTo(owner));
        nj.p_2 mapped = new yj.f_2<>(source, new ResultMapper(5)).c(ActivityLifecycle.bindTo(owner));
        mapped.a(new uj.f_2<>(new ResultDispatcher(this, runnable, 14), new ErrorRunnableConsumer(runnable, 1)));
    }

    public final void startSearch(ComponentActivity componentActivity, SelectPrinterActivity.SearchHandler searchHandler) {
        // Syncs each Bluetooth binding's connectable flag with its live connection before results
        // arrive.
        this.bindings.forEach(new BindingActionConsumer(0));
        this.newPrinters.clear();
        this.foundPrinters.clear();
        long currentTimeMillis = System.currentTimeMillis();
        // Scans for 30 seconds without a filterName and for 15 seconds with one; the start time
        // goes to SearchCallback for the first-result timing.
        BleScanner.startScan(componentActivity, TextUtils.isEmpty(this.filterName) ? 30000L : 15000L, new SearchCallback(this, searchHandler, currentTimeMillis));
        componentActivity.d.a(new SelectPrinterViewModelClosure2(this, componentActivity));
    }
}
