/*
 * A RollPrinter with standard mode off and no analytics: both keys and the extra event parameters
 * are null, and report parameters keep RollPrinter's own behaviour.
 */
package app.collage;

import androidx.lifecycle.a0_2;

import java.util.Map;

import app.print.viewmodel.RollPrinter;

public final class EmptyPrintStats extends RollPrinter
{
    public EmptyPrintStats(a0_2 savedState)
    {
        super(savedState);
    }

    @Override
    public final boolean supportsStandardMode() {
        return false;
    }

    @Override
    public final String getPrintEventKey() {
        return null;
    }

    @Override
    public final Map<String, String> getExtraEventParams() {
        return null;
    }

    @Override
    public final String getPrintKey() {
        return null;
    }
}
