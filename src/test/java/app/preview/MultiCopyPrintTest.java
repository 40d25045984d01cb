package app.preview;

import static app.printer.job.WifiPrintTest.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import com.landarix.eprinter.R;
import com.landarix.image.cut.view.activity.LargeImageCutActivity;
import com.landarix.printer.databinding.PrintPreviewFragmentBinding;
import com.landarix.printer.databinding.PrintSettingFragmentBinding;
import com.landarix.printsdk.util.XNvUtilShadow;

import app.paper.PaperTypeManager;
import app.print.viewmodel.PrintSessionViewModel.PrintState;
import app.scan.BleScanner;
import app.printer.job.StandInPrinterRule;
import printer.StandInPrinter;
import ui.dialog.PrintControlDialog;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/** Printing two copies from a paged preview (the large image cut's): one page at a time, with its progress. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = XNvUtilShadow.class)
public class MultiCopyPrintTest {

    private final StandInPrinter device = new StandInPrinter("Q300", "1.2.0", "SN0001");
    @Rule
    public final StandInPrinterRule printerRule = new StandInPrinterRule(device);

    @After
    public void tearDown() throws Exception {
        // BleScanner.state is static, so speed is set back to 1 here and no value left by this
        // test carries into the next test run in the same JVM.
        BleScanner.state.speed = 1;
    }

    @Test
    public void printsTwoCopiesOneAtATimeWithProgress() throws Exception {
        // The static connect blocks until the listener reports success, so the printer is
        // connected before the cut screen is built.
        app.printer.job.WifiPrintTest.connect(device, "AA:BB:CC:DD:EE:01", connect.ConnectType.LAN);
        PaperTypeManager.loadPaperType();

        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "one_paper.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap picture = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
            picture.eraseColor(Color.BLACK);
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A size within one paper: one piece.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LargeImageCutActivity.class)
                .putExtra("imagePath", file.getAbsolutePath())
                .putExtra("imageWidth", 150f)
                .putExtra("imageHeight", 100f);
        // setup() takes the activity through create, start and resume; idling the main looper then
        // runs whatever those steps posted.
        LargeImageCutActivity activity = Robolectric.buildActivity(LargeImageCutActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // The print button opens the settings sheet held as the activity's presenter; the wait
        // covers both its binding being inflated and its view model holding a print result, since
        // the count picker and print button below are reached through those.
        activity.binding.toolbar.printButton.performClick();
        PrintSettingsSheet sheet = activity.presenter;
        waitFor(() -> sheet.binding != null && sheet.printViewModel.hasPrintResult());
        ((PrintSettingFragmentBinding) sheet.previewControlsViewModel.binding).printCountPicker.addButton.performClick();
        ((PrintPreviewFragmentBinding) sheet.binding).printButton.performClick();

        // The first copy goes out; the dialog then asks for the next (the cut is a tattoo session).
        PrintControlDialog dialog = sheet.printerController;
        waitFor(() -> sheet.viewModel.printStateLive.d() == PrintState.SUCCESS);
        assertEquals(1, device.pages().size());
        assertEquals(activity.getString(R.string.Key_tattooPrintTip, 1), dialog.binding.tvStatus.getText().toString());

        // Tapping the dialog's print button sends the second copy; COMPLETE then marks the end of
        // both, and equal dot arrays show the same image went out twice.
        dialog.binding.btnPrint.performClick();
        waitFor(() -> sheet.viewModel.printStateLive.d() == PrintState.COMPLETE);
        assertEquals(2, device.pages().size());
        assertArrayEquals(device.pages().get(0).dots, device.pages().get(1).dots);
    }
}
