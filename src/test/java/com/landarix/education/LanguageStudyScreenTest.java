/*
 * Starts LanguageStudyActivity with the server rule running and idles the main looper until the
 * adapter fills. It then checks the flattened list of five items, with group headers and study
 * types mixed: the Math group sits at index 3 and its type Numbers follows it.
 */
package com.landarix.education;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.landarix.education.language.model.entity.StudyType;
import com.landarix.education.language.model.entity.StudyTypeGroup;
import com.landarix.education.language.view.activity.LanguageStudyActivity;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StandInServerRule;

/** The language study screen lists the server's study type groups, each header before its types. */
@RunWith(RobolectricTestRunner.class)
public class LanguageStudyScreenTest {
    @ClassRule
    @Rule
    public static final StandInServerRule serverRule = new StandInServerRule();

    @Test
    public void studyTypeGroupsLoadIntoTheList() throws Exception {
        LanguageStudyActivity activity = Robolectric.buildActivity(LanguageStudyActivity.class).setup().get();
        // Up to 500 rounds of 10 ms, about five seconds, each idling the main looper so results
        // posted by the background load get delivered.
        for (int i = 0; i < 500 && activity.adapter.getItemCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Language, Letters, Word & Picture, Math, Numbers
        assertEquals(5, activity.adapter.getItemCount());
        assertEquals("Math", ((StudyTypeGroup) activity.adapter.getItem(3)).name);
        assertTrue(activity.adapter.getItem(4) instanceof StudyType);
        assertEquals("Numbers", ((StudyType) activity.adapter.getItem(4)).name);
    }
}
