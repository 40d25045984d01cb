package callback;

/**
 * Results of the help screens: 6 the images picked for a feedback, 7 the outcome of loading the
 * manual (true when loaded), 8 the contact ways being ready.
 */
public final class ResultDispatcher implements app.consumer.Consumer2 {
    public final Object target;
    public final int kind;

    public ResultDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 6:
            case 7:
            case 8:
                // 6 shows the picked pictures in the feedback (a cancelled pick, null, keeps those
                // it had), 7 loads the manual's picture, or shows it empty, or offline an error with
                // a retry, 8 shows the contact ways once they loaded.
                new app.ui.listeners.ResultDispatcher(target, kind).accept(value);
                return;
            default:
                throw new IllegalStateException("no result handler " + kind);
        }
    }
}
