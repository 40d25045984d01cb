/*
 * Y02S-protocol roll-label printer that adds 16 to supportedValues and registers roll-label jobs
 * in sizes EIGHTEEN and TWENTY_EIGHT, encoding bitmaps unchanged.
 */
package printer.model2;

import app.print3.PrintSetting.LabelType;
import app.print3.PrintSetting.PaperSize;

import protocol.ProtocolY02S;

public final class RollLabelPrinter16 extends ProtocolY02S
{
    public RollLabelPrinter16(String addr, String sn, String version)
    {
        super(addr, sn, version);
        supportedValues.add(16);
        registerJobs(LabelType.LABEL_ROLL, false, 1, PaperSize.EIGHTEEN, PaperSize.TWENTY_EIGHT);
    }
}
