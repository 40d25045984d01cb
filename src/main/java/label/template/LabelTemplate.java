/*
 * Shared base for label templates. It passes its sizing arguments to the fixed-width image task
 * and registers label jobs for the SIX, NINE and TWELVE paper sizes.
 */
package label.template;

import app.print3.PrintSetting;
import app.printer.job.FixedWidthImageTask;

public abstract class LabelTemplate extends FixedWidthImageTask {
    public LabelTemplate(String id, String displayId, String dpi, float pa, int defaultHeightMmVal) {
        super(id, displayId, dpi, pa, defaultHeightMmVal);
        registerJobs(PrintSetting.LabelType.LABEL, true, 2, PrintSetting.PaperSize.SIX, PrintSetting.PaperSize.NINE, PrintSetting.PaperSize.TWELVE);
    }
}
