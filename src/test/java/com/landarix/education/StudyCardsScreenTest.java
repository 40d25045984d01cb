/*
 * Reaches each study card screen the way a user would. tap builds the language study list, finds
 * the row of the named StudyType, taps it and returns the intent that was started. open builds
 * that screen from the intent and waits for the condition the caller gives for loaded. A Bluetooth
 * connection to an M08F device is made before each test. The tests check the card lists for
 * letters, word pictures and numbers, the failed page each screen shows while offline, and the
 * letters recovering when network and server return. They also check that printing lower case
 * alone gives a square page, centred on the lower-case picture, that reaches the device at that
 * height.
 */
package com.landarix.education;

import static app.printer.job.WifiPrintTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.landarix.education.language.model.entity.StudyType;
import com.landarix.education.language.view.activity.LanguageStudyActivity;
import com.landarix.education.language.view.activity.LetterStudyActivity;
import com.landarix.education.language.view.activity.NumberStudyActivity;
import com.landarix.education.language.view.activity.WordPicStudyActivity;
import com.landarix.printer.databinding.PrintPreviewFragmentBinding;
import com.landarix.scan.view.activity.ScanEditAlbumTest;

import java.util.function.Predicate;

import app.preview.ImagePreviewFragment;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import server.StandInServer;
import server.StandInServerRule;

/** Each study card screen shows its own section of the server's card list. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = XNvUtilShadow.class)
public class StudyCardsScreenTest {

    /**
     * A field so tests can read device.pages(), the pages this device receives through the rule.
     */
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

    /** Opens the study screen of the type named on the language study list, by a tap on its row. */
    public static <T extends Activity> T open(String name, Class<T> screen, Predicate<T> loaded)
            throws InterruptedException {
        T activity = Robolectric.buildActivity(screen, tap(name, screen)).setup().get();
        waitFor(() -> loaded.test(activity));
        return activity;
    }

    /** The screen that a tap on the named row of the language study list starts. */
    static Intent tap(String name, Class<? extends Activity> screen) throws InterruptedException {
        LanguageStudyActivity list = Robolectric.buildActivity(LanguageStudyActivity.class).setup().get();
        waitFor(() -> list.adapter.getItemCount() > 0);
        int row = 0;
        // Scans from row 0; the instanceof check skips group headers. There is no bound on the
        // scan, so the name must be in the list.
        while (!(list.adapter.getItem(row) instanceof StudyType && name.equals(((StudyType) list.adapter.getItem(row)).name))) {
            row++;
        }
        // Measuring and laying out the list gives it view holders, without which
        // findViewHolderForAdapterPosition returns null.
        list.binding.typeList.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.binding.typeList.layout(0, 0, 1080, 1920);
        list.binding.typeList.findViewHolderForAdapterPosition(row).itemView.performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        // The tap must have started the expected screen class.
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void lettersWordPicturesAndNumbersLoadTheirSection() throws Exception {
        LetterStudyActivity letters = open("Letters", LetterStudyActivity.class, a -> a.viewModel.letters != null);
        assertEquals(6, letters.viewModel.letters.size());
        assertEquals("A", letters.viewModel.letters.get(0).name);

        WordPicStudyActivity words = open("Word & Picture", WordPicStudyActivity.class, a -> a.viewModel.wordPicGroups != null);
        assertEquals(1, words.viewModel.wordPicGroups.size());
        assertEquals("Fruit", words.viewModel.selectedGroup.name);
        // Nothing is picked yet, so the pictures can't be confirmed.
        assertFalse(words.binding.btnConfirm.isEnabled());

        NumberStudyActivity numbers = open("Numbers", NumberStudyActivity.class, a -> a.viewModel.numbers != null);
        assertEquals(10, numbers.viewModel.numbers.size());
        assertEquals("1", numbers.viewModel.numbers.get(0).name);
    }

    @Test
    public void pagesThatFailedOfflineHideTheirCardsAndLettersLoadWhenTheNetworkIsBack() throws Exception {
        // The intents are captured while online, because tap needs the list loaded from the
        // server.
        Intent letterPage = tap("Letters", LetterStudyActivity.class);
        Intent numberPage = tap("Numbers", NumberStudyActivity.class);
        Intent wordPage = tap("Word & Picture", WordPicStudyActivity.class);
        // Offline: no network, and the server out of reach.
        ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // Kept so the same network info can be restored once the test goes back online.
        NetworkInfo online = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null);
        shadowOf(network).setDefaultNetworkActive(false);
        // The port is read before the stop so the restarted server listens where the app already
        // points.
        int port = serverRule.server.http.getAddress().getPort();
        serverRule.server.stop();
        LetterStudyActivity letters = Robolectric.buildActivity(LetterStudyActivity.class, letterPage).setup().get();
        NumberStudyActivity numbers = Robolectric.buildActivity(NumberStudyActivity.class, numberPage).setup().get();
        WordPicStudyActivity words = Robolectric.buildActivity(WordPicStudyActivity.class, wordPage).setup().get();
        // Each pager's holder registers its failure view under "loadFailed"; comparing current by
        // reference checks that this exact view is shown.
        waitFor(() -> letters.pager.holder.current == letters.pager.holder.views.get("loadFailed")
                && numbers.pager.holder.current == numbers.pager.holder.views.get("loadFailed")
                && words.pager.holder.current == words.pager.holder.views.get("loadFailed"));
        // The failed page takes the place of the cards, Confirm and Select all: none can be tapped.
        assertFalse(letters.binding.btnConfirm.isShown());
        assertFalse(numbers.binding.btnConfirm.isShown());
        assertFalse(words.binding.cbSelectAll.isShown());

        // The network is back: the letters load again.
        serverRule.server = StandInServer.start(port);
        shadowOf(network).setActiveNetworkInfo(online);
        shadowOf(network).setDefaultNetworkActive(true);
        // Only the letters screen is awaited here: its list is set and Confirm is on screen again.
        waitFor(() -> letters.viewModel.letters != null && letters.binding.btnConfirm.isShown());
        // Row 2 is the third card; counting from A at row 0, it is C, which getCurrent reports
        // below.
        ScanEditAlbumTest.row(letters.binding.rvLetterList, 2).performClick();
        letters.binding.btnConfirm.performClick();
        // Confirm opens loadingDialog, whose printViewModel produces the print result off the main
        // thread.
        waitFor(() -> letters.loadingDialog.isAdded() && letters.loadingDialog.printViewModel.hasPrintResult());
        assertEquals("C", letters.viewModel.getCurrent().name);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void lowerCaseAlonePrintsTheLowerCasePicture() throws Exception {
        LetterStudyActivity letters = open("Letters", LetterStudyActivity.class, a -> a.viewModel.letters != null);
        letters.binding.btnConfirm.performClick();
        ImagePreviewFragment preview = letters.loadingDialog;
        waitFor(() -> preview.isAdded() && preview.printViewModel.hasPrintResult());
        // Kept so the next wait can tell, by reference, when a new result replaces this one.
        Bitmap both = (Bitmap) preview.printViewModel.resultLive.d();
        // The print options are Upper case, then Lower case, both ticked: Upper case is unticked.
        PrintPreviewFragmentBinding sheet = (PrintPreviewFragmentBinding) preview.binding;
        ScanEditAlbumTest.row(sheet.printContentList, 0).performClick();
        // Waits for a different bitmap object, because the old result would otherwise still count
        // as having a result.
        waitFor(() -> preview.printViewModel.resultLive.d() != both && preview.printViewModel.hasPrintResult());
        Bitmap page = (Bitmap) preview.printViewModel.resultLive.d();
        // Letter A's pictures as the app loaded them: the server lists lower case (type 2) first.
        Bitmap lower = letters.settingsModel.bitmaps.get(0);
        // The centre of the page must match the corner pixel of the lower-case picture, which
        // shows that picture is drawn in the middle of the page.
        assertEquals(lower.getPixel(0, 0), page.getPixel(page.getWidth() / 2, page.getHeight() / 2));
        assertEquals(page.getWidth(), page.getHeight());

        sheet.printButton.performClick();
        waitFor(() -> device.pages().size() == 1);
        // The page the device receives is as tall as the preview bitmap is in pixels.
        assertEquals(page.getHeight(), device.pages().get(0).height);
    }
}
