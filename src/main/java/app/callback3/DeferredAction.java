package app.callback3;

/**
 * Work that waits for a go-ahead (a permission, a confirmation): perform() carries it out,
 * proceed() is the go-ahead, and pendingAction (may be null) runs when the go-ahead is refused.
 */
public abstract class DeferredAction {
    public Runnable pendingAction;

    public abstract void perform();

    public void proceed() {
        perform();
    }
}
