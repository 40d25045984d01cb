/*
 * Holds the stored binding of a device-info screen and derives the printer and the display name
 * from it. checkBinding and observe load the binding stored for mac and report a Boolean to the
 * caller through the same handlers. Every getter returns null until binding is set.
 */
package com.landarix.printer.connect.vm;

import android.text.TextUtils;

import com.landarix.printer.connect.model.entity.PrinterBinding;

import base.BaseViewModel;
import app.preview.ResultCallback;
import app.printer.PrinterKeyStore;
import handlers.SuccessHandler;
import lifecycle.ActivityLifecycle;
import observers.CallbackObserver;
import app.printer.job.PrintJob;
import printer.info.PrinterUtils;
import app.loader.DataLoader;
import app.selvolia.text.ResultCallbackAdapter;

public final class PrinterInfoViewModel extends BaseViewModel {
    /**
     * bindingFlag and connectedFlag are Boolean objects, so they start as null rather than false.
     */
    public Boolean bindingFlag;
    public PrinterBinding binding;
    public Boolean connectedFlag;
    public final DataLoader connectRepo;
    public final PrinterKeyStore gateway;
    /**
     * The key given to connectRepo.loadData. It is read at call time, so set it before calling
     * checkBinding or observe.
     */
    public String mac;

    public PrinterInfoViewModel(androidx.lifecycle.a0_2 savedState) {
        super(savedState);
        this.connectRepo = new DataLoader();
        this.gateway = new PrinterKeyStore();
    }

    public final PrintJob getPrinter() {
        PrinterBinding printerBinding = this.binding;
        // With no binding this returns null, as do getCurrentPrinter and currentPrinter, which
        // delegate here.
        if (printerBinding == null) {
            return null;
        }
        return printerBinding.printer;
    }

    /** The printer of this screen (getPrinter) under the names the device screens use. */
    public final PrintJob getCurrentPrinter() {
        return getPrinter();
    }

    public final PrintJob currentPrinter() {
        return getPrinter();
    }

    /** The name shown for the printer (getDisplayName). */
    public final String getDeviceName() {
        return getDisplayName();
    }

    public final String getDisplayName() {
        PrinterBinding printerBinding = this.binding;
        if (printerBinding == null) {
            return null;
        }
        String customName = printerBinding.customName;
        // TextUtils.isEmpty treats a null name and a zero-length name alike, so both fall back to
        // the display model name of the binding's printer.
        if (TextUtils.isEmpty(customName)) {
            return PrinterUtils.getDisplayModelName(this.binding.printer);
        }
        return customName;
    }

    public final void checkBinding(androidx.lifecycle.m_2 owner, ResultCallback<Boolean> callback) {
        // The lookup is tied to owner's lifecycle, and both handlers of the observer report to the
        // same callback.
        this.connectRepo.loadData(this.mac).transform(ActivityLifecycle.lifecycleTransformer(owner)).subscribe(new CallbackObserver<>(new SuccessHandler(this, callback, 8), new ResultCallbackAdapter(1, callback)));
    }

    /** The device screen's load (checkBinding) for a Boolean consumer of any of the app's names. */
    public final void observe(androidx.lifecycle.m_2 owner, util.Consumer2<Boolean> callback) {
        // This is the same pipeline as checkBinding with the same handler ids; only the type of
        // the callback differs.
        this.connectRepo.loadData(this.mac).transform(ActivityLifecycle.lifecycleTransformer(owner)).subscribe(new CallbackObserver<>(new SuccessHandler(this, callback, 8), new ResultCallbackAdapter(1, callback)));
    }
}
