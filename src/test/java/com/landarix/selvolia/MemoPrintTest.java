/*
 * Runs the memo flow under Robolectric from the home route to a printed page, opening each next
 * screen by checking the started intent's target and then building that activity from it. The test
 * closes the guide dialog and feeds a picture back as an album result. It then writes text through
 * the editor fragment and confirms it, and prints. It waits until the printer rule's device has
 * recorded a page. The device is connected over Bluetooth before any screen opens, and its
 * recorded pages are the only output checked.
 */
package com.landarix.selvolia;

import static app.printer.job.WifiPrintTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;

import app.printer.job.StandInPrinterRule;

import com.landarix.image.wide.view.activity.WideFreeEditActivityTest;
import com.landarix.eprinter.R;
import com.landarix.printsdk.util.XNvUtilShadow;
import com.landarix.selvolia.view.activity.PMemoActivity;
import com.landarix.selvolia.view.activity.SelvoLiaActivity;

import connect.ConnectType;

import java.io.File;
import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import route.ArouterHelper;

/**
 * Memo, opened from the card paper home: its guide shows on the first open and closes on OK; the
 * picture picked from the album and the text written on the memo print on the connected printer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = XNvUtilShadow.class)
public class MemoPrintTest {
    /**
     * Built for model "M08F"; the test reads the pages its device records.
     */
    @Rule
    public final StandInPrinterRule printer = new StandInPrinterRule("M08F");

    /**
     * Comparing class names first makes a wrong navigation fail with both names, before a build of
     * the wrong screen. setup() runs the lifecycle through resume, and the idle runs work posted
     * to the main looper.
     */
    private static <T extends Activity> T open(Intent intent, Class<T> screen) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void memoShowsItsGuideAndPrintsItsPictureAndText() throws Exception {
        printer.connect(ConnectType.BT);
        // A route navigation starts the home screen from the application, so its intent is taken
        // from the application's shadow, not from an activity.
        ArouterHelper.build("/SelvoLia/Home").navigation();
        SelvoLiaActivity home = open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(),
                SelvoLiaActivity.class);
        // Child 2 of the function list is the memo entry; this depends on the adapter's order and
        // on that row having a view.
        home.binding.rvFunctionList.getChildAt(2).performClick();
        PMemoActivity memo = open(shadowOf(home).getNextStartedActivity(), PMemoActivity.class);

        // The most recent dialog is expected to be the guide shown on opening the memo.
        Dialog guide = ShadowDialog.getLatestDialog();
        assertTrue(guide.isShowing());
        guide.findViewById(R.id.btn_confirm).performClick();
        // Idling runs whatever the OK click posted before the dialog's state is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(guide.isShowing());

        // The top of the card opens the album; the picture picked there shows on the memo.
        memo.binding.givImage.performClick();
        // The album request intent is kept so the result below is matched to the memo's own
        // request.
        Intent album = shadowOf(memo).getNextStartedActivityForResult().intent;
        File photo = WideFreeEditActivityTest.pictureFile("memo_photo.png", 40, 30, Color.BLUE);
        ArrayList<String> picked = new ArrayList<>();
        picked.add(photo.getPath());
        // The picked paths travel under the "selectedList" extra, here one 40 x 30 blue picture.
        shadowOf(memo).receiveResult(album, Activity.RESULT_OK, new Intent().putStringArrayListExtra("selectedList", picked));
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(memo.binding.imageView.getDrawable());

        memo.binding.tvText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The text reaches the memo's text view only after the editor's confirm button.
        memo.textEditFragment.binding.textEdit.setText("Buy milk");
        memo.textEditFragment.binding.confirmButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Buy milk", memo.binding.tvText.getText().toString());

        memo.binding.toolbar.printButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The print button opens a panel whose btn_print is found through the decor view.
        memo.getWindow().getDecorView().findViewById(R.id.btn_print).performClick();
        // waitFor keeps checking until a page exists, since the page arrives after the click
        // returns; exactly one is then expected.
        waitFor(() -> !printer.device.pages().isEmpty());
        assertEquals(1, printer.device.pages().size());
    }
}
