package app.loader;

import app.enlightenment.material.ContinuousPaperPrintViewModel;

import community.PrintLoader;

import java.util.concurrent.Callable;

/**
 * Makes, off the main thread, the page that the continuous-paper material print shows and prints
 * (kind 2): the loaded materials one under the other at the paper's width.
 */
public final class PrintImageLoader implements Callable<Object> {
    public final ContinuousPaperPrintViewModel viewModel;
    public final int kind;

    public PrintImageLoader(ContinuousPaperPrintViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        return PrintLoader.stack(viewModel.bitmaps, viewModel.getPaperWidth());
    }
}
