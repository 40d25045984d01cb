package scanactions;

import com.landarix.scan.view.activity.ScanEditActivity;

import app.preview.PaperSettingsSheet;
import app.print3.PrintSetting;

/**
 * A paper picked in the scan editor's print sheet: the editor's toolbar shows that paper's name,
 * as it does for a paper picked in the toolbar itself.
 */
public final class PaperChangeListener implements PaperSettingsSheet.OnPaperChangeListener {

    @Override
    public void onPaperChanged(PaperSettingsSheet sheet, PrintSetting paper) {
        if (sheet.Z() instanceof ScanEditActivity activity && paper.size != null) {
            activity.binding.toolbar.setSubtitle(paper.size.name);
        }
    }
}
