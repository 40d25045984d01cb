/*
 * Gives RollPrinter the collage print screen's analytics keys and extra parameters, with standard
 * mode turned off.
 */
package app.collage;

import androidx.lifecycle.a0_2;

import java.util.Map;

import app.print.viewmodel.RollPrinter;

public final class CollagePrintStats extends RollPrinter
{
    /**
     * Must be assigned before either params getter runs. Both getters return this model's
     * eventParams, the map trackLayoutSelection fills.
     */
    public MultiImageEditViewModel viewModel;

    public CollagePrintStats(a0_2 savedState)
    {
        super(savedState);
    }

    @Override
    public final boolean supportsStandardMode() {
        return false;
    }

    @Override
    public final String getPrintEventKey() {
        return "ac_SelvoLia_Collage_printComplete";
    }

    @Override
    public final Map<String, String> getExtraEventParams() {
        return viewModel.eventParams;
    }

    @Override
    public final String getPrintKey() {
        return "ac_SelvoLia_Collage_print";
    }

    @Override
    public final Map<String, String> getExtraReportParams() {
        return viewModel.eventParams;
    }
}
