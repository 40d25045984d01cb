package com.landarix.image.single.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.view.View;

import com.landarix.image.common.model.entity.FreeItem;
import com.landarix.imgpanel.view.activity.ImgPanelCropActivity;
import com.landarix.printsdk.util.XNvUtilShadow;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.paper.PaperTypeManager;
import app.printer.job.WifiPrintTest;
import connect.ConnectType;
import app.printer.job.StandInPrinterRule;
import printer.StandInPrinter;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

/** The single picture editor takes the picture picked in the album as its one item, crops it and prints it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = XNvUtilShadow.class)
public class TalriNoActivityTest {

    private final StandInPrinter device = new StandInPrinter("M08F", "1.0", "SN1");
    @Rule
    public final StandInPrinterRule printerRule = new StandInPrinterRule(device);

    /** Opens the editor as the album does, with a picked 200 x 100 picture and a printer connected. */
    private TalriNoActivity openWithPickedPicture() throws Exception {
        // The print screens are opened with a printer connected, its paper type loaded as the
        // connection does; their view model reads both.
        WifiPrintTest.connect(device, "00:11:22:33:44:55", ConnectType.BT);
        PaperTypeManager.loadPaperType();
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "single_edit.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TalriNoActivity.class)
                .putStringArrayListExtra("args_pathList", new ArrayList<>(Collections.singletonList(file.getAbsolutePath())));
        return Robolectric.buildActivity(TalriNoActivity.class, intent).setup().get();
    }

    @Test
    public void pickedPictureBecomesTheOnePrintableItem() throws Exception {
        TalriNoActivity activity = openWithPickedPicture();

        FreeItem item = activity.editViewModel.getSelectedItem();
        assertEquals(200, item.image.bitmap.getWidth());
        // The item's height is a fraction of its width: 100 / 200.
        assertEquals(0.5f, item.height, 0.001f);
        assertEquals(1, activity.binding.freeEditView.itemViews.size());
        assertTrue(activity.binding.toolbar.printButton.isEnabled());

        // Print opens the preview of the picture, made from the edit view.
        activity.binding.toolbar.printButton.performClick();
        WifiPrintTest.waitFor(() -> activity.printPanel.printViewModel.getResult() != null);
        assertTrue(activity.printPanel.isAdded());
    }

    @Test
    public void cropTabCropsThePictureAndRubOutIsNotOffered() throws Exception {
        TalriNoActivity activity = openWithPickedPicture();
        // Rubbing out takes the scan editor's pages; this editor doesn't offer it.
        assertEquals(View.GONE, activity.panelFragment.binding.cropText.getVisibility());

        activity.panelFragment.binding.tvAdjust.performClick();
        WifiPrintTest.waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        Intent crop = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ImgPanelCropActivity.class.getName(), crop.getComponent().getClassName());
        // The left half of the picture is kept.
        shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("ratioRect", new RectF(0f, 0f, 0.5f, 1f)));
        WifiPrintTest.waitFor(() -> activity.editViewModel.getSelectedItem().image.bitmap.getWidth() == 100);
        assertEquals(100, activity.editViewModel.getSelectedItem().image.bitmap.getHeight());
    }
}
