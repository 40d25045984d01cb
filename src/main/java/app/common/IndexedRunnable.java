package app.common;

import app.loadmore.ThemeImageAdapter;

/**
 * Posted work on one item of a list (5: a material of the selected strip, once it has been
 * used, leaves the strip as a delete would).
 */
public final class IndexedRunnable implements Runnable {
    public final Object target;
    public final int index;
    public final int kind;

    public IndexedRunnable(Object target, int index, int kind) {
        this.target = target;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((ThemeImageAdapter.ThemeImageListener) target).onItemDelete(index);
    }
}
