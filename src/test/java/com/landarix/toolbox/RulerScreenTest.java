package com.landarix.toolbox;

import static org.junit.Assert.assertEquals;

import com.landarix.toolbox.view.activity.RulerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The ruler's length follows the add button and the typed value, kept within 3 to 400. */
@RunWith(RobolectricTestRunner.class)
public class RulerScreenTest {

    @Test
    public void lengthGrowsByTenAndIsClamped() {
        RulerActivity activity = Robolectric.buildActivity(RulerActivity.class).setup().get();
        activity.binding.ivAdd.performClick();
        assertEquals(13f, activity.rulerLength, 0f);
        assertEquals("13.0", activity.binding.edLengthValue.getText().toString());

        activity.setRulerLength(450);
        assertEquals(400f, activity.rulerLength, 0f);
        assertEquals("400.0", activity.binding.edLengthValue.getText().toString());
    }
}
