package com.landarix.scan.view.activity;

import static app.printer.job.WifiPrintTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.landarix.photograph.album.view.activity.AlbumActivity;
import com.landarix.printsdk.util.XNvUtilShadow;
import com.landarix.scan.model.entity.ScanImageItem;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import app.printer.job.WifiPrintTest;
import connect.ConnectType;
import app.printer.job.StandInPrinterRule;
import printer.StandInPrinter;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The scan editor's add tile opens the album; the picture picked there joins the pages. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// The filters run through the printer SDK's native image library, which the host cannot load.
@Config(shadows = XNvUtilShadow.class)
public class ScanEditAlbumTest {

    private final StandInPrinter device = new StandInPrinter("M08F", "1.0", "SN1");
    @Rule
    public final StandInPrinterRule printerRule = new StandInPrinterRule(device);

    /** The device's pictures: the files the test writes, as the media store lists them. */
    public static class Pictures extends ContentProvider {
        public static final List<String> paths = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(new String[] {"_data", "bucket_id", "bucket_display_name"});
            for (String path : paths) {
                cursor.addRow(new Object[] {path, 7L, "Scans"});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    public static String picture(String name, int width, int height) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Decoded once here, on the test's thread, so that the host's graphics library has set
        // itself up before the album's and the editor's loader threads decode at the same time.
        BitmapFactory.decodeFile(file.getAbsolutePath());
        Pictures.paths.add(file.getAbsolutePath());
        return file.getAbsolutePath();
    }

    /** Lays the list out and returns the view of one row. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The album as the app opens it: the pictures listed, storage access granted. */
    public static AlbumActivity openAlbum(Intent intent) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        Robolectric.setupContentProvider(Pictures.class, MediaStore.AUTHORITY);
        AlbumActivity album = Robolectric.buildActivity(AlbumActivity.class, intent).setup().get();
        waitFor(() -> album.folderAdapter.getItemCount() > 0);
        return album;
    }

    @After
    public void reset() throws Exception {
        Pictures.paths.clear();
    }

    @Test
    public void pictureFromTheAlbumJoinsThePages() throws Exception {
        WifiPrintTest.connect(device, "00:11:22:33:44:55", ConnectType.BT);
        String first = picture("scan_first.png", 300, 200);
        String second = picture("scan_second.png", 120, 240);
        ArrayList<String> paths = new ArrayList<>(List.of(first));
        Intent start = new Intent(RuntimeEnvironment.getApplication(), ScanEditActivity.class)
                .putStringArrayListExtra("args_pathList", paths);
        ScanEditActivity editor = Robolectric.buildActivity(ScanEditActivity.class, start).setup().get();
        // One page and the add tile after it.
        assertEquals(2, editor.adapter.getItemCount());
        assertTrue(editor.viewModel.items.get(1).isAddImage);
        // The page opened by its path is decoded and drawn at the start.
        waitFor(() -> editor.viewModel.items.get(0).image.renderedBitmap != null);
        assertEquals(300, editor.viewModel.items.get(0).image.renderedBitmap.getWidth());

        row(editor.binding.galleryImage, 1).findViewById(com.landarix.eprinter.R.id.cl_add).performClick();
        Intent albumIntent = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(AlbumActivity.class.getName(), albumIntent.getComponent().getClassName());
        assertEquals(8, albumIntent.getIntExtra("maxSelectCount", 0));

        AlbumActivity album = openAlbum(albumIntent);
        // Newest first, as the media store lists them; the second picture is picked.
        row(album.binding.rvAlbumImg, 1).performClick();
        album.binding.btnFinish.performClick();
        assertTrue(album.isFinishing());
        Intent picked = shadowOf(album).getResultIntent();
        assertEquals(List.of(second), picked.getStringArrayListExtra("selectedList"));

        shadowOf(editor).receiveResult(albumIntent, Activity.RESULT_OK, picked);
        // Both pages are decoded and rendered off the main thread.
        waitFor(() -> editor.viewModel.thumbnails.size() == 2 && editor.viewModel.items.size() == 3
                && editor.viewModel.items.get(1).image.renderedBitmap != null);

        List<ScanImageItem> items = editor.viewModel.items;
        assertEquals(3, items.size());
        assertEquals(second, items.get(1).image.path);
        assertTrue(items.get(2).isAddImage);
        // The second keeps its upright shape.
        Bitmap rendered = items.get(1).image.renderedBitmap;
        assertNotNull(rendered);
        assertTrue(rendered.getHeight() > rendered.getWidth());
        assertFalse(editor.isFinishing());
    }
}
