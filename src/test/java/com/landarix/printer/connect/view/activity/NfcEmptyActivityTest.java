package com.landarix.printer.connect.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.nfc.NfcAdapter;

import com.landarix.eprinter.view.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A tap on a printer's NFC tag opens the app; before the privacy policy is agreed, its start. */
@RunWith(RobolectricTestRunner.class)
public class NfcEmptyActivityTest {

    @Test
    public void aTapBeforeThePolicyIsAgreedOpensTheStart() {
        NfcEmptyActivity activity = Robolectric.buildActivity(NfcEmptyActivity.class,
                new Intent(NfcAdapter.ACTION_NDEF_DISCOVERED)).setup().get();
        assertTrue(activity.isFinishing());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
    }
}
