package task;

/** The work of {@link ViewModelTask}, under the name the wide batch print uses. */
public final class BatchPrintTask extends ViewModelTask {
    public BatchPrintTask(Object viewModel, Object callback, int kind) {
        super(viewModel, callback, kind);
    }
}
