/*
 * Paged preview sheet with a find-or-create pattern. It reuses the first element of
 * activity.z().F() that passes TypeFilter(11), mapped by MappingFunction(18), or else makes a new
 * sheet, then gives it the printer and result callback. initViews only defers to the parent.
 */
package app.preview;

import app.dispatch.MappingFunction;
import app.print.grid.TypeFilter;
import app.print.viewmodel.RollPrinter;

public class PrintSettingsSheet extends PagedPreviewFragment
{
    public static final int INITIAL_VALUE = 0;

    public static PrintSettingsSheet getOrCreate(androidx.fragment.app.t_2 activity,
            RollPrinter printer,
            PrintPreviewFragment.ResultCallback callback)
    {
        PrintSettingsSheet sheet = (PrintSettingsSheet) activity.z().F()
                .stream()
                .filter(new TypeFilter(11))
                .map(new MappingFunction(18))
                .findFirst()
                .orElse(new PrintSettingsSheet());

        sheet.printViewModel = printer;
        sheet.resultHost = callback;
        return sheet;
    }

    @Override
    public final void initViews()
    {
        super.initViews();
    }
}
