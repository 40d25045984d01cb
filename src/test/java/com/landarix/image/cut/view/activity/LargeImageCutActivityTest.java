package com.landarix.image.cut.view.activity;

import static app.printer.job.WifiPrintTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;

import com.landarix.eprinter.R;
import com.landarix.image.tattoo.view.activity.LargeImgLineDraftActivity;

import com.landarix.printsdk.util.XNvUtilShadow;
import app.printer.job.WifiPrintTest;
import connect.ConnectType;
import app.printer.job.StandInPrinterRule;
import printer.StandInPrinter;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** A large picture set to a size of several papers is cut into paper-sized pieces and saved. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = XNvUtilShadow.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LargeImageCutActivityTest {

    private final StandInPrinter device = new StandInPrinter("M08F", "1.0", "SN1");
    @Rule
    public final StandInPrinterRule printerRule = new StandInPrinterRule(device);

    /**
     * The cut screen on a 600 x 300 picture of one colour with a block of another, with a printer
     * connected and its paper type loaded, as print screens are opened.
     */
    private LargeImageCutActivity openOn(int background, int block, int left, int top, int right, int bottom)
            throws Exception {
        WifiPrintTest.connect(device, "00:11:22:33:44:55", ConnectType.BT);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "large.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap picture = Bitmap.createBitmap(600, 300, Bitmap.Config.ARGB_8888);
            picture.eraseColor(background);
            Canvas canvas = new Canvas(picture);
            canvas.clipRect(left, top, right, bottom);
            canvas.drawColor(block);
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // As the size screen starts it: the printed size in millimetres, here wider than one A4
        // paper (210 x 295 mm) and less high.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LargeImageCutActivity.class)
                .putExtra("imagePath", file.getAbsolutePath())
                .putExtra("imageWidth", 300f)
                .putExtra("imageHeight", 150f);
        LargeImageCutActivity activity = Robolectric.buildActivity(LargeImageCutActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void downloadSavesOnePaperSizedPiecePerChosenCell() throws Exception {
        // Left half red, right half blue.
        LargeImageCutActivity activity = openOn(Color.RED, Color.BLUE, 300, 0, 600, 300);
        // 300 x 150 mm takes two papers side by side.
        assertEquals(2, activity.viewModel.columns);
        assertEquals(1, activity.viewModel.rows);

        // Leaving out the left piece: only the right one, with the blue half, is saved.
        activity.binding.rvSelector.getChildAt(0).performClick();
        activity.downloadButton.performClick();
        // The pieces are cut off the main thread; the screen says so with a toast when done.
        long end = System.currentTimeMillis() + 30000;
        while (ShadowToast.getLatestToast() == null && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(activity.getString(R.string.Key_SavedAlbum), ShadowToast.getTextOfLatestToast());

        File album = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                activity.getPackageName());
        File[] pieces = album.listFiles();
        assertEquals(1, pieces.length);
        Bitmap piece = BitmapFactory.decodeFile(pieces[0].getPath());
        assertEquals(activity.viewModel.paperSize.getWidth(), piece.getWidth());
        assertEquals(activity.viewModel.paperSize.getHeight(), piece.getHeight());
        assertEquals(Color.BLUE, piece.getPixel(piece.getWidth() / 2, piece.getHeight() / 2));
    }

    @Test
    public void lineDraftTurnsThePictureIntoLinesForTheCut() throws Exception {
        // A black block on white.
        LargeImageCutActivity activity = openOn(Color.WHITE, Color.BLACK, 200, 100, 400, 200);

        activity.binding.llLineDraft.performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        LargeImgLineDraftActivity draft = Robolectric.buildActivity(LargeImgLineDraftActivity.class, request.intent).setup().get();
        Bitmap[] shown = new Bitmap[1];
        Bitmap original = ((BitmapDrawable) draft.binding.ivPreview.getDrawable()).getBitmap();
        draft.binding.tvOpenLineDraft.performClick();
        waitFor(() -> (shown[0] = ((BitmapDrawable) draft.binding.ivPreview.getDrawable()).getBitmap()) != original);
        // Only the block's outline is left: its inside turns white, its edge a dark line.
        assertEquals(Color.WHITE, shown[0].getPixel(300, 150));
        assertTrue(Color.red(shown[0].getPixel(200, 150)) < 128);
        assertEquals(Color.WHITE, shown[0].getPixel(100, 150));

        draft.binding.ivConfirm.performClick();
        shadowOf(activity).receiveResult(request.intent, shadowOf(draft).getResultCode(), shadowOf(draft).getResultIntent());
        // The cut starts from the line drawing, at the strength chosen.
        assertEquals(1, activity.viewModel.draftInfo.lineDraftStrength);
        Bitmap cut = activity.viewModel.sourceBitmap;
        assertEquals(Color.WHITE, cut.getPixel(cut.getWidth() / 2, cut.getHeight() / 2));
        assertTrue(Color.red(cut.getPixel(cut.getWidth() / 3, cut.getHeight() / 2)) < 128);
    }

    @Test
    public void aLoneDecimalPointInTheSizeScreenIsNoSize() throws Exception {
        WifiPrintTest.connect(device, "00:11:22:33:44:55", ConnectType.BT);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "size.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(600, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LargeImageSetSizeActivity.class)
                .putStringArrayListExtra("args_pathList", new java.util.ArrayList<>(java.util.List.of(file.getPath())));
        LargeImageSetSizeActivity size = Robolectric.buildActivity(LargeImageSetSizeActivity.class, intent).setup().get();
        // Inches take a decimal point; the user starts the width with one and confirms.
        size.binding.btUnitType.performClick();
        String height = size.binding.etHeight.getText().toString();
        size.binding.etWidth.requestFocus();
        size.binding.etWidth.setText(".");
        size.binding.imgSure.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(".", size.binding.etWidth.getText().toString());
        assertEquals(height, size.binding.etHeight.getText().toString());
        assertEquals(null, shadowOf(size).getNextStartedActivity());
    }
}
