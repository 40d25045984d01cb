/*
 * Turns the result of looking up a stored printer binding into a single that saves the binding for
 * the current connection. PrinterConnectViewModel2.saveBinding flat-maps its repository lookup
 * through apply. If a binding is already stored, apply refreshes that binding in place; if not, it
 * stores the new binding the caller built. Either way, the write is a completable on the
 * background scheduler, paired with a single over the same binding.
 */
package com.landarix.printer.connect.vm;

import com.landarix.printer.connect.model.entity.PrinterBinding;

import actions.RepositoryAction;
import app.action2.BackgroundTaskCallable;
import app.action2.ConvertTask;
import app.connect.ConnectionType;
import app.printer.job.PrintJob;
import app.loader.DataLoader;
import rxcompletable.ActionCompletable;
import rxcompletable.ScheduledCompletable;
import rxfunc.RxFunction;
import rxschedulers.SchedulerPool;
import rxsingle.CallableSingle;
import rxsingle.DelayedSingle;
import storage.StorageAction;

import java.util.Optional;

public final class BindingSaveMapper implements RxFunction {
    public final PrinterConnectViewModel2 viewModel;
    /**
     * The fresh binding that saveBinding built with a null first argument; it is used only when
     * the lookup finds nothing.
     */
    public final PrinterBinding binding;
    public final PrintJob printer;
    public final ConnectionType connectWay;
    /**
     * The same time saveBinding gave both times of the new binding, so a refreshed binding gets
     * the identical value.
     */
    public final long timestamp;

    public BindingSaveMapper(PrinterConnectViewModel2 viewModel, PrinterBinding update, PrintJob printer, ConnectionType way, long timestamp) {
        this.viewModel = viewModel;
        this.binding = update;
        this.printer = printer;
        this.connectWay = way;
        this.timestamp = timestamp;
    }

    @Override
    public final Object apply(Object obj) {
        // obj is the Optional emitted by connectRepo.loadData for the printer's version, and an
        // empty one means no binding is stored yet.
        Optional existPrinter = (Optional) obj;
        PrinterConnectViewModel2 viewModel = this.viewModel;
        if (existPrinter.isPresent()) {
            // Update the stored binding with the current connection
            PrinterBinding existBinding = (PrinterBinding) existPrinter.get();
            // Only the printer, the way and both times are overwritten, so other stored fields
            // such as customName survive the refresh.
            existBinding.printer = this.printer;
            ConnectionType connectionType = this.connectWay;
            existBinding.connectWay = connectionType;
            long time = this.timestamp;
            existBinding.updateTime = time;
            existBinding.connectedTime = time;
            ScheduledCompletable saveTask = new ActionCompletable(new StorageAction(viewModel.connectRepo, existBinding, 12)).runOn(SchedulerPool.BACKGROUND);
            return new DelayedSingle<>(new CallableSingle<>(new BackgroundTaskCallable(existBinding, 5)), saveTask);
        }
        // No binding yet for this printer: store the new one
        DataLoader dataLoader = viewModel.connectRepo;
        // This binding already carries the printer, the way and the time, so it is stored
        // unchanged.
        PrinterBinding newBinding = this.binding;
        ScheduledCompletable addTask = new ActionCompletable(new RepositoryAction(dataLoader, newBinding, 6)).runOn(SchedulerPool.BACKGROUND);
        return new DelayedSingle<>(new CallableSingle<>(new ConvertTask(newBinding, 9)), addTask);
    }
}
