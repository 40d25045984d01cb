package repository;

import app.printer.PrinterRepository;

/**
 * The saved printers' store; making one opens the printer database.
 */
public final class PrinterStore {

    public final PrinterRepository service = new PrinterRepository();
}
