package confirm;

/**
 * The two outcomes of a yes/no question (DocumentRunnable kind 11): what runs on yes, and what
 * runs on no, if anything.
 */
public class ConfirmCallback {
    public Runnable confirmedAction;
    public Runnable deniedAction;

    public ConfirmCallback(Runnable confirmedAction, Runnable deniedAction) {
        this.confirmedAction = confirmedAction;
        this.deniedAction = deniedAction;
    }

    public void onConfirm() {
        if (confirmedAction != null) {
            confirmedAction.run();
        }
    }
}
