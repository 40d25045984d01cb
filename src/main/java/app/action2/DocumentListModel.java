/*
 * Holds list state for document printing on top of PrintOptionsViewModel: empty page and source
 * lists, two orientation options labelled from string resources, and paper and density options
 * taken from the inherited builders.
 */
package app.action2;

import androidx.lifecycle.a0_2;

import app.print.viewmodel.PrintOptionsViewModel;

import java.util.ArrayList;

public final class DocumentListModel extends PrintOptionsViewModel
{
    public final ArrayList pageList;
    public final ArrayList sourceList;
    /** Upright or sideways pages, for the layout panel. */
    public final ArrayList orientationOptions;
    
    public DocumentListModel(final a0_2 handle) {
        super(handle);
        this.pageList = new ArrayList();
        this.sourceList = new ArrayList();
        this.orientationOptions = new ArrayList();
        android.content.Context context = androidx.activity.o_2.a;
        // Vertical is added first, so it sits at index 0 and horizontal at index 1.
        orientationOptions.add(new com.landarix.printer.print.model.entity.PrintSettingOptionEntity<>(
                context.getString(com.landarix.eprinter.R.string.Key_DocVertical), PdfDocumentViewModel.Orientation.VERTICAL));
        orientationOptions.add(new com.landarix.printer.print.model.entity.PrintSettingOptionEntity<>(
                context.getString(com.landarix.eprinter.R.string.Key_DocHorizontal), PdfDocumentViewModel.Orientation.HORIZONTAL));
    }

    /** The papers the printer takes, as options. */
    public final ArrayList getPaperOptions() {
        // Each call goes back to the inherited builder; this class keeps no copy of the result.
        return buildPaperOptions();
    }

    /** The print densities, as options. */
    public final ArrayList getConcentrationOptions() {
        return buildLevelOptions();
    }
}
