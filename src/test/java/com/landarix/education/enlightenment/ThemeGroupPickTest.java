/*
 * Opens GroupDetailActivity directly for group g1 and taps its first theme row, then builds the
 * theme screen from the intent that was started for a result. Tapping the first group row in that
 * screen must finish it with RESULT_OK and a groupId extra, which the group screen receives. The
 * server rule supplies the group, theme and group lists.
 */
package com.landarix.education.enlightenment;

import static app.printer.job.WifiPrintTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.landarix.education.enlightenment.view.activity.GroupDetailActivity;
import com.landarix.education.enlightenment.view.activity.MaterialThemeActivity;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StandInServerRule;

/** A theme of a material group lists its groups; the one picked goes back to the group screen. */
@RunWith(RobolectricTestRunner.class)
public class ThemeGroupPickTest {
    @ClassRule
    @Rule
    public static final StandInServerRule serverRule = new StandInServerRule();

    @Test
    public void aGroupPickedInTheThemeGoesBackToTheGroupScreen() throws Exception {
        // The groupId extra names the group that the screen loads.
        GroupDetailActivity detail = Robolectric.buildActivity(GroupDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GroupDetailActivity.class).putExtra("groupId", "g1"))
                .setup().get();
        waitFor(() -> detail.topAdapter.getItemCount() > 0);
        // Taps a real row view rather than calling a listener, so the row's click wiring is
        // exercised too.
        detail.binding.themeList.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The group screen starts the theme screen for a result, so the intent is read from that
        // queue.
        Intent themeIntent = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals(MaterialThemeActivity.class.getName(), themeIntent.getComponent().getClassName());

        MaterialThemeActivity theme = Robolectric.buildActivity(MaterialThemeActivity.class, themeIntent).setup().get();
        // More than one row is needed, since row 0 is a header.
        waitFor(() -> theme.themeAdapter.getItemCount() > 1);
        // Row 0 is the first type's header; its groups follow.
        theme.binding.rvResultList.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(theme.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(theme).getResultCode());
        // The group at row 1 of this theme is g1, so its id is sent back.
        assertEquals("g1", shadowOf(theme).getResultIntent().getStringExtra("groupId"));
    }
}
