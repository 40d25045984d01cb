package com.landarix.material.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import app.material2.TattooMaterialListFragment;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StandInServerRule;

/** The tattoo library: each category's page under its tab shows that category's materials. */
@RunWith(RobolectricTestRunner.class)
public class TattooMaterialActivityTest {

    /**
     * One static rule instance serves as both the class rule and the per-test rule.
     */
    @ClassRule
    @Rule
    public static final StandInServerRule serverRule = new StandInServerRule();

    @Test
    public void theFirstCategoryPageShowsItsMaterials() throws Exception {
        TattooMaterialActivity activity = Robolectric.buildActivity(TattooMaterialActivity.class).setup().get();
        RecyclerView[] list = new RecyclerView[1];
        // At most 500 rounds of 10 ms, about five seconds; the fragment is looked up again each
        // round, because its binding may not exist yet.
        for (int i = 0; i < 500 && (list[0] == null || list[0].getChildCount() == 0); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            for (Object fragment : activity.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof TattooMaterialListFragment && ((TattooMaterialListFragment) fragment).binding != null) {
                    list[0] = ((TattooMaterialListFragment) fragment).binding.recyclerView;
                    break;
                }
            }
        }
        // The stand-in server's first category holds four materials, laid out two to a row.
        assertEquals(4, list[0].getAdapter().getItemCount());
        // The second child starting at or past half the list's width means it sits in the
        // right-hand column.
        assertTrue(list[0].getChildAt(1).getLeft() >= list[0].getWidth() / 2);
    }
}
