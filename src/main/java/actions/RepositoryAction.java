/*
 * Saves a printer binding when run, by inserting a snapshot of it through the loader's service's
 * printer DAO.
 */
package actions;

import app.loader.DataLoader;

import com.landarix.printer.connect.model.entity.PrinterBinding;

import app.printer.snapshot.PrinterBindingSnapshot;

/**
 * Stores a newly connected printer's binding in the printer database (kind 6).
 */
public final class RepositoryAction implements qj.a_2 {

    public final DataLoader loader;
    public final PrinterBinding binding;
    public final int kind;

    public RepositoryAction(DataLoader loader, PrinterBinding binding, int kind) {
        this.loader = loader;
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The DAO's insert is given a PrinterBindingSnapshot built from the binding, not the
        // binding itself.
        loader.service.printerDao.insert(new PrinterBindingSnapshot(binding));
    }
}
