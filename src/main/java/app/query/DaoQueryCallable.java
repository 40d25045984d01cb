package app.query;

import printer.dao.PrinterBindingDao;

import java.util.concurrent.Callable;

/**
 * A database query run off the main thread; the kind says which: 8 every bound printer.
 */
public final class DaoQueryCallable implements Callable<Object> {
    public final Object dao;
    public final int kind;

    public DaoQueryCallable(Object dao, int kind) {
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    public Object call() {
        switch (kind) {
            default:
                return ((PrinterBindingDao) dao).getAll();
        }
    }
}
