package com.landarix.printer.connect.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.nfc.NfcAdapter;

import app.printer.job.StandInPrinterRule;
import com.landarix.eprinter.view.activity.PrinterInUseTest;
import com.landarix.eprinter.view.activity.SplashActivity;
import connect.ConnectType;
import server.StandInServerRule;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A tap on a printer's NFC tag opens the app: before the privacy policy is agreed, its start; after, a tag with no address is taken too. */
@RunWith(RobolectricTestRunner.class)
public class NfcEmptyActivityTest {
    /**
     * Carrying both annotations, the server applies around the class and again around each test.
     */
    @ClassRule
    @Rule
    public static final StandInServerRule server = new StandInServerRule();
    @Rule
    public final StandInPrinterRule printer = new StandInPrinterRule("M08F");

    @Test
    public void aTapBeforeThePolicyIsAgreedOpensTheStart() {
        NfcEmptyActivity activity = Robolectric.buildActivity(NfcEmptyActivity.class,
                new Intent(NfcAdapter.ACTION_NDEF_DISCOVERED)).setup().get();
        // The screen does not stay open; it finishes while handing on to the start.
        assertTrue(activity.isFinishing());
        // The next activity is read from the application, since the finishing screen starts it
        // from there.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aTagWithoutAddressWhileAPrinterIsConnectedIsTaken() throws Exception {
        // The main screen is started first, which the first test does not do, before the printer
        // connects.
        PrinterInUseTest.startMain();
        printer.connect(ConnectType.BT);
        NfcEmptyActivity activity = Robolectric.buildActivity(NfcEmptyActivity.class,
                new Intent(NfcAdapter.ACTION_NDEF_DISCOVERED)).setup().get();
        assertTrue(activity.isFinishing());
    }
}
