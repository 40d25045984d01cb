package com.landarix.basicres.view.widget.wheel;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The page-range wheels of the print settings: the selected row and its change events. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WheelViewTest {

    @Test
    public void selectionFollowsScrollsAndIsKeptInsideTheData() {
        WheelView wheel = new WheelView(RuntimeEnvironment.getApplication());
        wheel.setData(Arrays.asList(1, 2, 3, 4, 5));
        wheel.setSelectedItemPosition(2);
        assertEquals(3, wheel.getSelectedItemData());

        int[] changes = new int[1];
        wheel.setOnWheelChangedListener(() -> changes[0]++);
        wheel.scrollToPosition(4, false);
        assertEquals(4, wheel.getSelectedItemPosition());
        assertEquals(5, wheel.getSelectedItemData());
        assertEquals(1, changes[0]);

        // A position past the end stops on the last row; staying on a row tells nobody.
        wheel.scrollToPosition(9, true);
        assertEquals(4, wheel.getSelectedItemPosition());
        assertEquals(1, changes[0]);

        // New data keeps the position when it still exists, else the last row.
        wheel.setData(Arrays.asList(10, 20));
        assertEquals(20, wheel.getSelectedItemData());
    }
}
