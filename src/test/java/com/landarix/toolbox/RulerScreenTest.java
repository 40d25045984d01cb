package com.landarix.toolbox;

import static org.junit.Assert.assertEquals;

import com.landarix.toolbox.view.activity.RulerActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.paper.PaperTypeManager;
import app.scan.BleScanner;
import printer.model3.CutterPrinter;

/** The ruler's length follows the add button and the typed value, kept within 3 to 400. */
@RunWith(RobolectricTestRunner.class)
public class RulerScreenTest {

    @After
    public void disconnect() {
        BleScanner.connectedDevice = null;
        PaperTypeManager.paperType = null;
    }

    @Test
    public void lengthGrowsByTenAndIsClamped() {
        // The print screens are opened with a printer connected, its paper type loaded as the
        // connection does; their view model reads both.
        BleScanner.connectedDevice = new CutterPrinter("SN1", "M08F", "1.0");
        PaperTypeManager.loadPaperType();
        RulerActivity activity = Robolectric.buildActivity(RulerActivity.class).setup().get();
        // The length starts at the value the ruler reports when shown.
        float start = activity.rulerLength;
        activity.binding.ivAdd.performClick();
        assertEquals(start + 10f, activity.rulerLength, 0f);
        assertEquals(String.valueOf(start + 10f), activity.binding.edLengthValue.getText().toString());

        activity.setRulerLength(450);
        assertEquals(400f, activity.rulerLength, 0f);
        assertEquals("400.0", activity.binding.edLengthValue.getText().toString());
    }
}
