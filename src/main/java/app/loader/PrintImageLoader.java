package app.loader;

import app.action2.ConvertTask;
import app.enlightenment.material.ContinuousPaperPrintViewModel;

import java.util.concurrent.Callable;

/**
 * Makes, off the main thread, the page that the continuous-paper material print shows and prints
 * (kind 2): ConvertTask's kind of the same number, which applies the chosen print options.
 */
public final class PrintImageLoader implements Callable<Object> {
    public final ContinuousPaperPrintViewModel viewModel;
    public final int kind;

    public PrintImageLoader(ContinuousPaperPrintViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object call() throws Exception {
        return new ConvertTask(viewModel, kind).call();
    }
}
