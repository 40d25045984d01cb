package com.landarix.scan.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.landarix.printsdk.util.XNvUtilShadow;
import com.landarix.scan.database.ScanDatabase;

import app.paper.PaperTypeManager;
import app.scan.BleScanner;
import printer.model3.CutterPrinter;
import scan.model.Record2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/** The scan records: a record opens in the editor, and selected records are deleted. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = XNvUtilShadow.class)
public class ScanRecordActivityTest {

    @After
    public void reset() {
        ScanEditAlbumTest.Pictures.paths.clear();
        BleScanner.connectedDevice = null;
        PaperTypeManager.paperType = null;
    }

    @Test
    public void aRecordOpensInTheEditorAndIsDeleted() throws Exception {
        BleScanner.connectedDevice = new CutterPrinter("SN1", "M08F", "1.0");
        PaperTypeManager.loadPaperType();
        Record2 saved = new Record2();
        saved.id = "r1";
        saved.imagePath = ScanEditAlbumTest.picture("record.png", 120, 160);
        saved.createTime = 1L;
        // Saved off the main thread, as the database asks.
        Thread save = new Thread(() -> ScanDatabase.getInstance().getRecordDao().insertRecord(saved));
        save.start();
        save.join();
        ScanRecordActivity records = Robolectric.buildActivity(ScanRecordActivity.class).setup().get();
        ScanEditAlbumTest.settle(() -> records.recordViewModel.records != null && !records.recordViewModel.records.isEmpty());

        // A tap opens the record's picture as the editor's page.
        ScanEditAlbumTest.row(records.binding.recordList, 0).performClick();
        ShadowActivity.IntentForResult open = shadowOf(records).getNextStartedActivityForResult();
        ScanEditActivity editor = Robolectric.buildActivity(ScanEditActivity.class, open.intent).setup().get();
        ScanEditAlbumTest.settle(() -> editor.viewModel.thumbnails.size() == 1);
        assertEquals(120, editor.viewModel.items.get(0).image.bitmap.getWidth());

        // Selected and deleted: the list reloads without it.
        records.binding.recordSelectCheckBox.performClick();
        ScanEditAlbumTest.row(records.binding.recordList, 0).performClick();
        records.binding.moveImage.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        records.deleteDialog.binding.tvPositive.performClick();
        ScanEditAlbumTest.settle(() -> records.recordViewModel.records.isEmpty());
        assertEquals(0, records.recordViewModel.records.size());
    }
}
