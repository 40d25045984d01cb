package app.printer.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import app.home.HomeItemsBuilder;
import app.print3.PrintSetting.LabelType;
import app.scan.BleScanner;
import connect.ConnectType;
import printer.StandInPrinter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.TreeSet;

/** Connecting to a scanned Bluetooth printer (Robolectric's Bluetooth socket, the stand-in answering) and printing. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BluetoothPrintTest {

    private final StandInPrinter device = new StandInPrinter("P831", "2.0.1", "SN0002");
    @Rule
    public final StandInPrinterRule printerRule = new StandInPrinterRule(device);

    @Test
    public void printsBitmapOnBluetoothPrinter() throws Exception {
        WifiPrintTest.connect(device, "00:11:22:33:44:55", ConnectType.BT);

        Bitmap page = Bitmap.createBitmap(32, 8, Bitmap.Config.ARGB_8888);
        page.eraseColor(Color.BLACK);
        BleScanner.sendCommand(0, Collections.singletonList(page));
        WifiPrintTest.waitFor(() -> !device.pages().isEmpty());
        assertTrue(device.pages().get(0).isBlack(31, 7));
    }

    /**
     * Each model that the home page offers jobs for is made, as the scan finds it (or, for a model
     * the scan does not list, as it is chosen from the model list), into a printer that prints
     * what its tiles offer: tattoo paper with the tattoo tiles, single sheets with the documents.
     */
    @Test
    public void printersPrintWhatTheirHomeTilesOffer() {
        List<String> tattoo = Arrays.asList(HomeItemsBuilder.tattooEditModels);
        List<String> documents = Arrays.asList(HomeItemsBuilder.documentModels);
        TreeSet<String> models = new TreeSet<>(tattoo);
        models.addAll(documents);
        for (String model : models) {
            PrintJob printer = WifiPrintTest.scanned(model, "00:11:22:33:44:66");
            if (printer == null) {
                printer = BleScanner.modelResolver.lookup(null, model, null);
            }
            assertNotNull(model, printer);
            assertEquals(model, tattoo.contains(model), printer.getJobList(LabelType.TATTOO) != null);
            assertEquals(model, documents.contains(model), printer.getJobList(LabelType.SINGLE) != null);
        }
    }
}
