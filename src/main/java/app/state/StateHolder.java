package app.state;

/**
 * Holds one int state of a presenter, starting at the value it is created with.
 */
public final class StateHolder {
    public int value;

    public StateHolder(int value) {
        this.value = value;
    }
}
