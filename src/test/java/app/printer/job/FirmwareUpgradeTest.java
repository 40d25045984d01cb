package app.printer.job;

import static app.printer.job.WifiPrintTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.scan.BleScanner;
import connect.ConnectType;
import printer.StandInPrinter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/** Sending a firmware image to the connected printer (the stand-in on loopback), and asking it for its information again. */
@RunWith(RobolectricTestRunner.class)
public class FirmwareUpgradeTest {

    private StandInPrinter device;
    private DualModePrinter printer;

    @Before
    public void connect() throws Exception {
        device = new StandInPrinter("Q300", "1.2.0", "SN0001");
        printer = WifiPrintTest.connect(device, "AA:BB:CC:DD:EE:01", ConnectType.LAN);
    }

    @After
    public void tearDown() throws Exception {
        BleScanner.disconnect();
        BleScanner.connectedDevice = null;
        System.clearProperty("printer.lan.host");
        System.clearProperty("printer.lan.port");
        device.close();
    }

    @Test
    public void missingFirmwareFileFailsWithoutSending() throws Exception {
        AtomicReference<Boolean> result = new AtomicReference<>();
        printer.upgradeFirmware(new File("/nonexistent/firmware.bin"), result::set);

        assertFalse(result.get());
        assertTrue(printer.canUpgrade());
        Thread.sleep(200);
        assertNull(device.firmwareImage);
    }

    @Test
    public void requestInfoRunsOnceThePrinterAnswers() throws Exception {
        device.autoOffMinutes = 15;
        AtomicBoolean answered = new AtomicBoolean();
        printer.requestInfo(() -> answered.set(true));
        waitFor(answered::get);
        assertEquals(15, printer.state.autoOffTime);
    }
}
