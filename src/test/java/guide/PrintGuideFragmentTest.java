package guide;

import static app.printer.job.WifiPrintTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.guide2.PrintTextDialog;
import app.printer.job.WifiPrintTest;
import com.landarix.eprinter.R;
import com.landarix.printer.guide.view.activity.ExamplePreviewActivity;
import com.landarix.printer.guide.view.activity.LaunchGuideActivity;
import com.landarix.printsdk.util.XNvUtilShadow;
import connect.ConnectType;
import app.printer.job.StandInPrinterRule;
import printer.StandInPrinter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The launch guide's print step: its paper-loading tips, the text chosen and printed, the example preview. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = XNvUtilShadow.class)
public class PrintGuideFragmentTest {

    /**
     * The same device is given to the rule and to connect, so pages printed by the guide reach
     * this object.
     */
    private final StandInPrinter device = new StandInPrinter("M08F", "1.0.0", "SN0010");
    @Rule
    public final StandInPrinterRule printerRule = new StandInPrinterRule(device);

    @Test
    public void printsChosenText() throws Exception {
        WifiPrintTest.connect(device, "00:11:22:33:44:C5", ConnectType.BT);
        LaunchGuideActivity guide = Robolectric.buildActivity(LaunchGuideActivity.class).setup().get();
        // Reports a successful connection; idling lets the guide move on to its finish step.
        guide.connectStep.onConnectResult(true);
        shadowOf(Looper.getMainLooper()).idle();
        PrintGuideFragment step = guide.finishStep;
        // The banner holds three tip pages, and the first tip's text is the one shown.
        assertEquals(3, step.binding.vBanner.getRealCount());
        assertEquals(guide.getString(R.string.Key_GuideLoadPaper1), step.binding.paperTipText.getText().toString());

        step.binding.ivExamplePreview.performClick();
        // Robolectric only records the started intent; the preview screen is not launched.
        assertEquals(ExamplePreviewActivity.class.getName(),
                shadowOf(guide).getNextStartedActivity().getComponent().getClassName());

        step.binding.tvContent.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog is found by a tag equal to its class name.
        PrintTextDialog dialog = (PrintTextDialog) step.o().findFragmentByTag(PrintTextDialog.class.getName());
        dialog.binding.etPrintText.setText("Hi there");
        dialog.binding.btnConfirm.performClick();
        assertEquals("Hi there", step.binding.tvContent.getText().toString());
        waitFor(() -> !device.pages().isEmpty());
    }
}
