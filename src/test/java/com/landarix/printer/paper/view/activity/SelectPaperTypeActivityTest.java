/*
 * Connects a printer of model M08F over BT, opens the paper-type list, taps the last row and
 * confirms. The type tapped must end up in PaperTypeManager.paperType and be stored under
 * paperType_M08F, read back here through ToastUtil.get, and the screen must be finishing.
 * XNvUtilShadow replaces the native image calls for the whole run.
 */
package com.landarix.printer.paper.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.paper.PaperTypeManager;
import printStyle.PrintStyle;
import util.ToastUtil;

import com.landarix.printsdk.util.XNvUtilShadow;
import app.printer.job.WifiPrintTest;
import connect.ConnectType;
import app.printer.job.StandInPrinterRule;
import printer.StandInPrinter;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** Paper type: the printer's paper types listed, the one tapped kept for the printer's model. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = XNvUtilShadow.class)
public class SelectPaperTypeActivityTest {

    /**
     * This one device object is handed both to the rule and to the connect call, so the printer
     * that is connected has the model the key is built from.
     */
    private final StandInPrinter device = new StandInPrinter("M08F", "1.0", "SN1");
    @Rule
    public final StandInPrinterRule printerRule = new StandInPrinterRule(device);

    @Test
    public void keepsChosenPaperType() throws Exception {
        WifiPrintTest.connect(device, "00:11:22:33:44:55", ConnectType.BT);
        SelectPaperTypeActivity activity = Robolectric.buildActivity(SelectPaperTypeActivity.class).setup().get();
        List<PrintStyle> types = activity.typeAdapter.types;
        assertTrue(types.size() > 1);

        int last = types.size() - 1;
        // findViewHolderForAdapterPosition only finds rows that are laid out, so this tap relies
        // on setup having laid out the last row. With more than one type listed, the last row is
        // never the first one.
        activity.binding.paperTypeList.findViewHolderForAdapterPosition(last).itemView.performClick();
        activity.binding.confirmButton.performClick();

        assertEquals(types.get(last), PaperTypeManager.paperType);
        assertEquals(types.get(last).name(), ToastUtil.get(null, "paperType_M08F"));
        assertTrue(activity.isFinishing());
    }
}
