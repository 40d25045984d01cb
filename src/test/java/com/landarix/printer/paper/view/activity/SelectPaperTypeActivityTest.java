package com.landarix.printer.paper.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.paper.PaperTypeManager;
import app.scan.BleScanner;
import printStyle.PrintStyle;
import printer.model3.SwitchablePrinter;
import util.ToastUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Paper type: the printer's paper types listed, the one tapped kept for the printer's model. */
@RunWith(RobolectricTestRunner.class)
public class SelectPaperTypeActivityTest {

    @After
    public void tearDown() {
        BleScanner.connectedDevice = null;
        PaperTypeManager.paperType = null;
    }

    @Test
    public void keepsChosenPaperType() {
        BleScanner.connectedDevice = new SwitchablePrinter("M08F_0001", "00:11:22:33:44:BB");
        SelectPaperTypeActivity activity = Robolectric.buildActivity(SelectPaperTypeActivity.class).setup().get();
        List<PrintStyle> types = activity.typeAdapter.types;
        assertTrue(types.size() > 1);

        int last = types.size() - 1;
        activity.binding.paperTypeList.findViewHolderForAdapterPosition(last).itemView.performClick();
        activity.binding.confirmButton.performClick();

        assertEquals(types.get(last), PaperTypeManager.paperType);
        assertEquals(types.get(last).name(), ToastUtil.get(null, "paperType_M08F"));
        assertTrue(activity.isFinishing());
    }
}
