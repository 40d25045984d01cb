/*
 * Runs as an action that saves a printer binding: it wraps the binding in a snapshot and passes it
 * to the printer DAO's update method, on whatever thread runs the action.
 */
package storage;

import app.loader.DataLoader;

import com.landarix.printer.connect.model.entity.PrinterBinding;

import app.printer.snapshot.PrinterBindingSnapshot;

/**
 * Writes a saved printer's changed binding back to the printer database (kind 12).
 */
public final class StorageAction implements qj.a_2 {

    public final DataLoader loader;
    public final PrinterBinding binding;
    public final int kind;

    public StorageAction(DataLoader loader, PrinterBinding binding, int kind) {
        this.loader = loader;
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The snapshot is built from the binding when run is called, so any changes made to the
        // binding after construction are saved too.
        loader.service.printerDao.update(new PrinterBindingSnapshot(binding));
    }
}
