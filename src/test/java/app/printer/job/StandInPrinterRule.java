package app.printer.job;

import app.paper.PaperTypeManager;
import app.scan.BleScanner;

import com.landarix.setting.view.activity.SelectModelActivity;

import connect.ConnectType;
import printer.StandInPrinter;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;

/**
 * The printer of a test: the stand-in, connected as the app connects a scanned printer, or only
 * its model chosen on the app's model screen; after the test the app lets it go.
 */
public final class StandInPrinterRule extends ExternalResource {
    public final StandInPrinter device;

    public StandInPrinterRule(String model) {
        this(new StandInPrinter(model, "1.0", "SN1"));
    }

    public StandInPrinterRule(StandInPrinter device) {
        this.device = device;
    }

    /** Connects the stand-in as {@link WifiPrintTest#connect} does: over Wi-Fi (LAN) or Bluetooth (BT). */
    public <T extends BasePrinter> T connect(ConnectType way) throws Exception {
        return WifiPrintTest.connect(device, "00:11:22:33:44:55", way);
    }

    /** Chooses the stand-in's model on the model screen, as a user with no printer at hand does. */
    public void choose() {
        SelectModelActivity screen = Robolectric.buildActivity(SelectModelActivity.class).setup().get();
        screen.adapter.select(screen.viewModel.models.indexOf(device.model));
    }

    @Override
    protected void after() {
        BleScanner.disconnect();
        BleScanner.connectedDevice = null;
        PaperTypeManager.paperType = null;
        System.clearProperty("printer.lan.host");
        System.clearProperty("printer.lan.port");
        try {
            device.close();
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }
}
