/*
 * Supplier whose product is chosen by kind: kinds 0, 1 and 2 each give a fresh empty ArrayList,
 * and any other kind gives a new PrintGuideFragment, built anew on every get() call.
 */
package app.enlightenment.ui;

import guide.PrintGuideFragment;

import java.util.ArrayList;
import java.util.function.Supplier;

public final class CollectorSupplier implements Supplier {
    public final int kind;

    public CollectorSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 1:
                return new ArrayList();
            case 2:
                return new ArrayList();
            case 0:
                return new ArrayList();
            default:
                return new PrintGuideFragment();
        }
    }
}
