/*
 * Gives SinglePagePrinter the jigsaw print screen's analytics keys and extra parameters, with
 * standard mode turned off.
 */
package app.collage;

import androidx.lifecycle.a0_2;

import java.util.Map;

import app.print.viewmodel.SinglePagePrinter;

public final class JigsawPrintStats extends SinglePagePrinter
{
    /**
     * Must be assigned before either params getter runs. Both getters return this model's
     * eventParams, which holds the layout entry that trackLayoutSelection writes.
     */
    public MultiImageEditViewModel viewModel;

    public JigsawPrintStats(a0_2 savedState)
    {
        super(savedState);
    }

    @Override
    public final boolean supportsStandardMode() {
        return false;
    }

    @Override
    public final String getPrintEventKey() {
        return "ac_Jigsaw_printComplete";
    }

    @Override
    public final Map<String, String> getExtraEventParams() {
        return viewModel.eventParams;
    }

    @Override
    public final String getPrintKey() {
        return "ac_Jigsaw_print";
    }

    @Override
    public final Map<String, String> getExtraReportParams() {
        return viewModel.eventParams;
    }
}
