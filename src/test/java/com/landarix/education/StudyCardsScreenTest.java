package com.landarix.education;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;


import com.landarix.education.language.model.entity.StudyType;
import com.landarix.education.language.view.activity.LetterStudyActivity;
import com.landarix.education.language.view.activity.NumberStudyActivity;
import com.landarix.education.language.view.activity.WordPicStudyActivity;

import java.util.function.Predicate;

import com.landarix.printsdk.util.XNvUtilShadow;
import connect.ConnectType;
import app.printer.job.StandInPrinterRule;
import printer.StandInPrinter;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import server.StandInServerRule;

/** Each study card screen shows its own section of the server's card list. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = XNvUtilShadow.class)
public class StudyCardsScreenTest {

    private final StandInPrinter device = new StandInPrinter("M08F", "1.0", "SN1");
    @Rule
    public final StandInPrinterRule printerRule = new StandInPrinterRule(device);
    @ClassRule
    @Rule
    public static final StandInServerRule serverRule = new StandInServerRule();

    @Before
    public void setUp() throws Exception {
        // Connected: the app works out the paper type of the printer.
        printerRule.connect(ConnectType.BT);
    }

    /** Opens the screen the way the language study list does: with the chosen study type. */
    private static <T extends Activity> T open(Class<T> screen, String id, int type, Predicate<T> loaded)
            throws InterruptedException {
        StudyType studyType = new StudyType();
        studyType.id = id;
        studyType.type = type;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("studyType", studyType);
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        for (int i = 0; i < 500 && !loaded.test(activity); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return activity;
    }

    @Test
    public void lettersWordPicturesAndNumbersLoadTheirSection() throws Exception {
        LetterStudyActivity letters = open(LetterStudyActivity.class, "st1", 1, a -> a.viewModel.letters != null);
        assertEquals(6, letters.viewModel.letters.size());
        assertEquals("A", letters.viewModel.letters.get(0).name);

        WordPicStudyActivity words = open(WordPicStudyActivity.class, "st2", 2, a -> a.viewModel.wordPicGroups != null);
        assertEquals(1, words.viewModel.wordPicGroups.size());
        assertEquals("Fruit", words.viewModel.selectedGroup.name);
        // Nothing is picked yet, so the pictures can't be confirmed.
        assertFalse(words.binding.btnConfirm.isEnabled());

        NumberStudyActivity numbers = open(NumberStudyActivity.class, "st3", 3, a -> a.viewModel.numbers != null);
        assertEquals(10, numbers.viewModel.numbers.size());
        assertEquals("1", numbers.viewModel.numbers.get(0).name);
    }
}
