package app.printer.job;

import static app.printer.job.WifiPrintTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import connect.ConnectType;
import printer.StandInPrinter;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/** Sending a firmware image to the connected printer (the stand-in on loopback), and asking it for its information again. */
@RunWith(RobolectricTestRunner.class)
public class FirmwareUpgradeTest {

    private final StandInPrinter device = new StandInPrinter("Q300", "1.2.0", "SN0001");
    @Rule
    public final StandInPrinterRule printerRule = new StandInPrinterRule(device);
    private DualModePrinter printer;

    @Before
    public void connect() throws Exception {
        printer = WifiPrintTest.connect(device, "AA:BB:CC:DD:EE:01", ConnectType.LAN);
    }

    @Test
    public void missingFirmwareFileFailsWithoutSending() throws Exception {
        AtomicReference<Boolean> result = new AtomicReference<>();
        // The callback must have run by the time this call returns: the assert reads result at
        // once, and a null there would fail on unboxing.
        printer.upgradeFirmware(new File("/nonexistent/firmware.bin"), result::set);

        assertFalse(result.get());
        assertTrue(printer.canUpgrade());
        Thread.sleep(200);
        assertNull(device.firmwareImage);
    }

    @Test
    public void requestInfoRunsOnceThePrinterAnswers() throws Exception {
        // Set before the request, so the answer carries 15 and the printer's state can only match
        // if it was read from that answer.
        device.autoOffMinutes = 15;
        AtomicBoolean answered = new AtomicBoolean();
        printer.requestInfo(() -> answered.set(true));
        waitFor(answered::get);
        assertEquals(15, printer.state.autoOffTime);
    }
}
