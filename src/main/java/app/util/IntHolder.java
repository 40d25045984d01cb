package app.util;

/**
 * A mutable int kept by a view model, starting at the value it is made with.
 */
public final class IntHolder {
    public int value;

    public IntHolder(int value) {
        this.value = value;
    }
}
