/*
 * Wires the launch guide's print step, in which the user picks a line of text and prints it. The
 * view model is fetched in onPreInflate, and R then connects the views to it. The content text
 * opens PrintTextDialog and the preview icon goes through ClickDispatcher. The banner shows the
 * paper-loading steps and GuidePageChangeCallback follows its pages. The bottom button either
 * opens printer selection or prints, depending on the connection at click time. Skip reports event
 * 0 to onEventListener. print() renders the chosen text into one bitmap and hands it to
 * BleScanner.
 */
package guide;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.q_2;

import app.action.ClickDispatcher;
import app.dialog2.EventDispatcher;
import app.dispatch.MappingFunction;
import app.guide2.PrintTextDialog;
import app.scan.BleScanner;

import com.landarix.printer.connect.view.activity.SelectPrinterActivity;
import com.landarix.printer.databinding.LaunchGuidePrintFragmentBinding;
import com.landarix.printer.guide.view.activity.ExamplePreviewActivity;
import com.landarix.printer.guide.vm.GuidePrintViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import ui.panel.BaseBindingFragment;

/**
 * 【引导页】打印: the last step of the launch guide; prints a line of text on the connected printer.
 */
public class PrintGuideFragment extends BaseBindingFragment<LaunchGuidePrintFragmentBinding> {

    public static final int DEFAULT_INDEX = 0;
    public static final int DEFAULT_CODE = 0;
    public static final int REQUEST_CODE = 0;

    public interface Callback {
    }

    public interface PrintGuideCallback extends Callback {
    }

    /** Told when the guide's print step ends (the event is 0). */
    public interface OnEventListener {
        void onEvent(int event);
    }

    /** Whether a printer is connected, as the print button asks it. */
    public static final class PrinterState {
        public boolean isConnected() {
            return BleScanner.isConnected();
        }
    }

    public Callback callback;
    public OnEventListener onEventListener;
    public final PrinterState printerState = new PrinterState();
    public GuidePrintViewModel viewModel;
    public GuidePrintViewModel printViewModel;
    public q_2 examplePreviewLauncher;

    @Override
    public final void onPreInflate() {
        // Both fields hold the same instance, so code reading either one sees the same content and
        // loadPapers.
        viewModel = getFragmentViewModel(GuidePrintViewModel.class);
        printViewModel = viewModel;
    }

    @Override
    public final void G(Bundle savedInstanceState) {
        super.G(savedInstanceState);
        // The result handler ignores whatever the example preview screen returns.
        examplePreviewLauncher = (q_2) s(result -> { }, new ExamplePreviewActivity.ExamplePreviewContract());
    }

    @Override
    public final void R(View view, Bundle savedInstanceState) {
        super.R(view, savedInstanceState);
        // The text is read once, when the views are wired.
        binding.tvContent.setText(printViewModel.content.d());
        // The text to print is chosen in PrintTextDialog (EventDispatcher.applyTitle takes it).
        binding.tvContent.setOnClickListener(v -> {
            PrintTextDialog dialog = new PrintTextDialog();
            dialog.fragmentManager = o();
            dialog.tag = PrintTextDialog.class.getName();
            // The dispatcher is bound to this fragment with kind 0, so the text chosen in the
            // dialog comes back to this screen.
            dialog.listener = new EventDispatcher(this, 0);
            dialog.show();
        });
        binding.ivExamplePreview.setOnClickListener(new ClickDispatcher(this, 24));
        binding.vBanner.getViewPager2().registerOnPageChangeCallback(new GuidePageChangeCallback(this));
        // Each entry of loadPapers becomes one banner page, in the same order.
        // GuidePageChangeCallback indexes loadPapers by the real page position, so the two lists
        // must stay aligned.
        binding.vBanner.setDatas((List<Integer>) viewModel.loadPapers.stream().map(new MappingFunction(17)).collect(Collectors.toList()));
        binding.btnBottom.setOnClickListener(v -> {
            // The connection is checked on every click rather than cached, so a printer connected
            // meanwhile on SelectPrinterActivity is picked up.
            if (!printerState.isConnected()) {
                connectPrinter();
            } else {
                print();
            }
        });
        binding.tvSkip.setOnClickListener(v -> finishGuide());
    }

    public final void connectPrinter() {
        startActivity(new Intent(requireContext(), SelectPrinterActivity.class));
    }

    /** Draws the content text and sends it to the connected printer. */
    public final void print() {
        String text = printViewModel.content.d();
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(32f);
        // The width is the measured text plus 8 px on each side, matching the x offset of 8 used
        // by drawText. For example, a text measuring 100.2 px gives ceil 101 + 16 = 117 px.
        // createBitmap needs a positive width.
        int width = Math.max(1, (int) Math.ceil(paint.measureText(text)) + 16);
        // The bitmap is 48 px tall with the baseline at 36, leaving 12 px below the baseline for
        // descenders.
        Bitmap bitmap = Bitmap.createBitmap(width, 48, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // A new ARGB_8888 bitmap starts fully transparent, so it is filled white before the black
        // text is drawn.
        canvas.drawColor(Color.WHITE);
        canvas.drawText(text, 8f, 36f, paint);
        ArrayList<Bitmap> pages = new ArrayList<>();
        pages.add(bitmap);
        // The list always holds exactly one page.
        BleScanner.sendCommand(0, pages);
    }

    public final void finishGuide() {
        // The listener is copied once so the null check and the call use the same value; when no
        // listener is set, finishing does nothing.
        OnEventListener listener = onEventListener;
        if (listener != null) {
            listener.onEvent(0);
        }
    }
}
