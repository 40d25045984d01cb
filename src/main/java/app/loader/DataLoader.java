/*
 * Builds an EditTaskCallable from this loader, the owner string and 5, wraps it in an h_2, and
 * returns what f yields for gk.a_2.b.
 */
package app.loader;

import app.selvolia.text.EditTaskCallable;
import app.printer.PrinterRepository;
import yj.h_2;
import yj.m_2;

public final class DataLoader {
    public final PrinterRepository service = new PrinterRepository();

    public final m_2 loadData(final String owner) {
        EditTaskCallable callable = new EditTaskCallable(this, owner, 5);
        return new h_2<>(callable).f(gk.a_2.b);
    }
}
