package com.landarix.image.tattoo.view.activity;

import static app.printer.job.WifiPrintTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.landarix.eprinter.R;
import com.landarix.image.tattoo.widget.TattooItemView;
import com.landarix.imgpanel.model.entity.AdjustValueEntity;
import com.landarix.imgpanel.model.entity.LineDraftInfo;
import com.landarix.imgpanel.view.activity.ImageAdjustActivity;
import com.landarix.imgpanel.view.activity.ImgPanelCropActivity;
import com.landarix.imgpanel.view.activity.ImgPanelLineDraftActivity;
import contract.ResultContract;
import com.landarix.printer.databinding.PrintPreviewFragmentBinding;
import com.landarix.printsdk.util.XNvUtilShadow;

import app.printer.job.WifiPrintTest;
import app.scan.BleScanner;
import connect.ConnectType;
import app.printer.job.StandInPrinterRule;
import printer.StandInPrinter;
import paper.toolbar.PaperPreview;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The tattoo editor draws with its rulers, turns the selected tattoo into a line draft and back,
 * adjusts, crops and sizes it (in millimetres) and prints the edited sheet, reporting the run; a tap
 * on the paper clears the selection and the download icon saves the sheet.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = XNvUtilShadow.class)
public class TattooEditPrintTest {

    private final StandInPrinter device = new StandInPrinter("T08FS", "1.0", "SN1");
    @Rule
    public final StandInPrinterRule printerRule = new StandInPrinterRule(device);

    /** The editor as the album opens it on one black picture with a red band on top, with a printer connected. */
    private ActivityController<TattooEditActivity> openOnAPicture() throws Exception {
        WifiPrintTest.connect(device, "00:11:22:33:44:55", ConnectType.BT);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "tattoo_edit.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap picture = Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888);
            picture.eraseColor(Color.BLACK);
            // A red band on top, which a centred square frame leaves out.
            for (int y = 0; y < 50; y++) {
                for (int x = 0; x < 200; x++) {
                    picture.setPixel(x, y, Color.RED);
                }
            }
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<String> paths = new ArrayList<>();
        paths.add(file.getAbsolutePath());
        // The home menu hands this intent to the album, which adds the picked paths.
        ActivityController<TattooEditActivity> editor = Robolectric.buildActivity(TattooEditActivity.class,
                TattooEditActivity.createIntent(RuntimeEnvironment.getApplication(), null)
                        .putStringArrayListExtra("args_pathList", paths)).setup();
        TattooEditActivity activity = editor.get();
        waitFor(() -> activity.binding.tattooEdit.itemViews.size() == 1);
        return editor;
    }

    @Test
    public void paperChosenFromTheToolbarIsTheEditorsPaper() throws Exception {
        TattooEditActivity activity = openOnAPicture().get();
        PaperPreview title = activity.binding.toolbar.paperSizeTitle;
        assertEquals("A4", title.subtitleView.getText().toString());
        float tattooMm = activity.editViewModel.freeItems.get(0).width * activity.pixelWidth;
        // The paper name opens the paper list; Letter is picked from it.
        title.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.binding.toolbar.sizePopup.isShowing());
        activity.binding.toolbar.sizePopup.recyclerView.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Letter", title.subtitleView.getText().toString());
        // The editor's paper and rulers are Letter's, 216 mm wide; the tattoo keeps its size.
        assertEquals(216f, activity.pixelWidth, 0.5f);
        assertEquals(216, activity.binding.horizontalRuler.horizontalScale);
        assertEquals(tattooMm, activity.editViewModel.freeItems.get(0).width * activity.pixelWidth, 0.01f);
    }

    @Test
    public void printButtonLaysOutTheSheet() throws Exception {
        ActivityController<TattooEditActivity> editor = openOnAPicture();
        TattooEditActivity activity = editor.get();
        // The picture starts centred on the laid-out edit view.
        int w = activity.binding.tattooEdit.getWidth(), h = activity.binding.tattooEdit.getHeight();
        assertEquals(h / 2f / w, activity.editViewModel.freeItems.get(0).centerY, 0.001f);
        View screen = activity.getWindow().getDecorView();
        screen.draw(new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888)));

        // Selecting the tattoo opens its panel; a checked tab tapped again closes its page.
        ((View) activity.binding.tattooEdit.itemViews.get(0)).performClick();
        activity.panelFragment.binding.rbRotate.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.panelFragment.binding.rbRotate.performClick();
        waitFor(() -> activity.panelFragment.currentPage == null);
        assertEquals(null, activity.panelFragment.currentPage);
        // Line draft on draws the tattoo as lines (the black picture has no edge inside, so it
        // turns white); line draft off shows the picture as it was.
        TattooItemView shown = (TattooItemView) activity.binding.tattooEdit.itemViews.get(0);
        Bitmap plain = shown.imageView.getBitmap();
        lineDraft(editor, true);
        waitFor(() -> shown.imageView.getBitmap() != plain);
        assertEquals(Color.WHITE, shown.imageView.getBitmap().getPixel(100, 150));
        LineDraftInfo off = lineDraft(editor, false);
        assertEquals(plain, shown.imageView.getBitmap());
        // Off, the screen hands back no strength (its slider is hidden) and the apply-all choice.
        assertEquals(-1, off.lineDraftStrength);
        assertTrue(off.applyAll);
        // An adjustment from the adjust screen is shown on the item; the screen opens on the
        // item's values and hands back those it did not change.
        AdjustValueEntity brighter = adjust(editor, 1, true);
        assertEquals(100, brighter.brightness);
        assertEquals(activity.editViewModel.freeItems.get(0).image.renderedBitmap, shown.imageView.getBitmap());
        AdjustValueEntity paler = adjust(editor, 3, false);
        assertEquals(100, paler.brightness);
        assertEquals(-100, paler.saturation);
        assertEquals(0, paler.contrast);
        // The crop screen's 1:1 frame, centred on the 200 x 300 picture, keeps its middle square:
        // the item shows that picture, which stays usable.
        activity.panelFragment.binding.tvCrop.performClick();
        ShadowActivity.IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        editor.pause();
        ActivityController<ImgPanelCropActivity> cropScreen = Robolectric.buildActivity(ImgPanelCropActivity.class, crop.intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        cropScreen.get().binding.ratioList.findViewHolderForAdapterPosition(2).itemView.performClick();
        cropScreen.get().binding.confirmImage.performClick();
        RectF frame = handBack(editor, crop, cropScreen, new ImgPanelCropActivity.CropContract());
        assertEquals(0f, frame.left, 0.01f);
        assertEquals(1f / 6, frame.top, 0.01f);
        assertEquals(1f, frame.right, 0.01f);
        assertEquals(5f / 6, frame.bottom, 0.01f);
        waitFor(() -> Math.abs(activity.editViewModel.freeItems.get(0).image.bitmap.getHeight() - 200) <= 2);
        assertEquals(200, activity.editViewModel.freeItems.get(0).image.bitmap.getWidth());
        assertEquals(Color.BLACK, activity.editViewModel.freeItems.get(0).image.bitmap.getPixel(100, 0));
        assertFalse(activity.editViewModel.freeItems.get(0).image.bitmap.isRecycled());

        // The size label opens the size dialog: 50 mm typed as the width (the height keeps the
        // proportions) is what the label then says and what the page prints.
        activity.binding.itemSizeText.performClick();
        waitFor(() -> activity.changeSizeDialog.binding != null);
        activity.changeSizeDialog.binding.widthInput.requestFocus();
        activity.changeSizeDialog.binding.widthInput.setText("50");
        activity.changeSizeDialog.binding.sureButton.performClick();
        waitFor(() -> activity.binding.itemSizeText.getText().toString().equals("50 x 50 mm"));

        activity.binding.toolbar.printButton.performClick();
        waitFor(() -> activity.printViewModel.getResult() != null);

        // One page as wide as the paper, with the black tattoo across its middle column only.
        List<Bitmap> pages = (List<Bitmap>) activity.printViewModel.getResult();
        assertEquals(1, pages.size());
        Bitmap page = pages.get(0);
        assertEquals(activity.printViewModel.getPaperWidth(), page.getWidth());
        assertTrue(hasBlack(page, page.getWidth() / 2));
        assertFalse(hasBlack(page, 0));
        int blackColumns = 0;
        for (int x = 0; x < page.getWidth(); x++) {
            blackColumns += hasBlack(page, x) ? 1 : 0;
        }
        // The paper config keeps millimetres per dot under dpi; the picture lies 0.5 dp inside
        // the item's frame, and its scaled edges are not quite black.
        assertEquals(50f, blackColumns * BleScanner.connectedDevice.paperConfig.mmPerDot, 2f);

        // Printing sends the sheet and reports the finished run with the copy it reached.
        waitFor(() -> activity.cropDialog.binding != null);
        ((PrintPreviewFragmentBinding) activity.cropDialog.binding).printButton.performClick();
        waitFor(() -> device.pages().size() == 1 && !ShadowLog.getLogsForTag("Analytics").stream()
                .filter(log -> log.msg.startsWith("ac_Tattoo_FreeEdit_printingTaskCompleted")).toList().isEmpty());
        // The paper check box still shows a word after the print.
        PrintPreviewFragmentBinding preview = (PrintPreviewFragmentBinding) activity.cropDialog.binding;
        assertFalse((preview.paperCheckBox.getText().length() > 0 ? preview.paperCheckBox.getText() : preview.paperCheckBox.getHint()).toString().isEmpty());
        // The sheet reaches the printer on white: only the tattoo prints.
        assertFalse(device.pages().get(0).isBlack(0, 0));
        String report = ShadowLog.getLogsForTag("Analytics").stream()
                .filter(log -> log.msg.startsWith("ac_Tattoo_FreeEdit_printingTaskCompleted")).findFirst().get().msg;
        assertTrue(report, report.contains("Reason=completed") && report.contains("PrintProgress=1"));
    }

    @Test
    public void paperTappedClearsTheSelectionAndDownloadSavesTheSheet() throws Exception {
        TattooEditActivity activity = openOnAPicture().get();
        View tattoo = (View) activity.binding.tattooEdit.itemViews.get(0);
        tattoo.performClick();
        assertTrue(tattoo.isSelected());
        // A tap on the paper's corner, away from the centred tattoo, clears the selection.
        View paper = activity.binding.tattooEdit;
        float x = paper.getLeft() + 5, y = paper.getBottom() - 5;
        activity.binding.container.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        activity.binding.container.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, activity.editViewModel.getSelectedItem());
        assertFalse(tattoo.isSelected());
        // The download icon, left of print, saves the sheet in the album.
        activity.binding.toolbar.contentLayout.getChildAt(0).performClick();
        waitFor(() -> activity.getString(R.string.Key_SavedAlbum).equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Opens the panel's line-draft screen over the editor, turns line draft on there or leaves it
     * off, confirms, and is back in the editor.
     */
    private static LineDraftInfo lineDraft(ActivityController<TattooEditActivity> editor, boolean on) {
        TattooEditActivity activity = editor.get();
        activity.panelFragment.binding.tvLineDraft.performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        editor.pause();
        ActivityController<ImgPanelLineDraftActivity> screen = Robolectric.buildActivity(ImgPanelLineDraftActivity.class, request.intent).setup();
        if (on) {
            screen.get().binding.tvOpenLineDraft.performClick();
        } else {
            screen.get().binding.cbApplyAll.setChecked(true);
        }
        screen.get().binding.ivConfirm.performClick();
        return handBack(editor, request, screen, new ImgPanelLineDraftActivity.LineDraftContract());
    }

    /**
     * Opens the panel's adjust screen over the editor, picks the adjustment in its list, slides
     * it to the right or left end, confirms, and is back in the editor; returns what the screen
     * handed back.
     */
    private static AdjustValueEntity adjust(ActivityController<TattooEditActivity> editor, int adjustment, boolean up)
            throws InterruptedException {
        TattooEditActivity activity = editor.get();
        activity.panelFragment.binding.clAdjust.performClick();
        ShadowActivity.IntentForResult[] request = new ShadowActivity.IntentForResult[1];
        waitFor(() -> (request[0] = shadowOf(activity).getNextStartedActivityForResult()) != null);
        editor.pause();
        ActivityController<ImageAdjustActivity> screen = Robolectric.buildActivity(ImageAdjustActivity.class, request[0].intent).setup();
        ImageAdjustActivity adjust = screen.get();
        adjust.binding.adjustList.findViewHolderForAdapterPosition(adjustment).itemView.performClick();
        // Shown, the slider knows where its track lies.
        View shown = adjust.getWindow().getDecorView();
        shown.draw(new Canvas(Bitmap.createBitmap(shown.getWidth(), shown.getHeight(), Bitmap.Config.ARGB_8888)));
        float x = up ? adjust.binding.seekBar.getWidth() : 0;
        adjust.binding.seekBar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 0, 0));
        adjust.binding.seekBar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 0, 0));
        adjust.binding.confirmImage.performClick();
        return handBack(editor, request[0], screen, new ImageAdjustActivity.ImageAdjustContract());
    }

    /** The screen's result goes back to the editor, which is in front again; returns it as its contract reads it. */
    private static <T> T handBack(ActivityController<TattooEditActivity> editor, ShadowActivity.IntentForResult request,
            ActivityController<? extends Activity> screen, ResultContract<?, T> contract) {
        screen.pause();
        int code = shadowOf(screen.get()).getResultCode();
        Intent result = shadowOf(screen.get()).getResultIntent();
        shadowOf(editor.get()).receiveResult(request.intent, code, result);
        editor.resume();
        screen.stop().destroy();
        return contract.parseResult(code, result);
    }

    private static boolean hasBlack(Bitmap page, int x) {
        for (int y = 0; y < page.getHeight(); y++) {
            if (page.getPixel(x, y) == Color.BLACK) return true;
        }
        return false;
    }
}
