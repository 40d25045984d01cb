/*
 * Maps a model string to the print job object built for it. M03 and TP31 share TattooRollLabel,
 * while M03A, M03S and M03AS each get their own check class. Any other model yields null, and
 * resolveName always returns null.
 */
package firmware.impl;

import app.label.TattooRollLabel;
import app.printer.job.PrintJob;

import app.resolve.Resolver;

import printer.check.M03ACheck;
import printer.check.M03ASCheck;
import printer.check.M03SCheck;

public final class FirmwareFactoryImpl implements Resolver
{
    @Override
    public PrintJob lookup( String name, String imsi, String flavor )
    {
        PrintJob job = null;

        // Java's switch on a String throws NullPointerException when imsi is null, so callers must
        // pass a non-null model; an unmatched value falls through to the null return.
        switch( imsi ) {
            case "M03": case "TP31": {
                job = new TattooRollLabel( name, imsi, flavor );
                break;
            }

            case "M03A": {
                job = new M03ACheck( name, flavor );
                break;
            }

            case "M03S": {
                job = new M03SCheck( name, flavor );
                break;
            }

            case "M03AS": {
                job = new M03ASCheck( name, flavor );
                break;
            }
        }

        return job;
    }

    @Override
    public String resolveName( String name )
    {
        return null;
    }
}
