/*
 * Robolectric tests of album picture loading. A content provider registered under the MediaStore
 * authority feeds three rows to AlbumLoader called on its own, and two tests drive the album
 * screen opened from the image home's edit button. One goes through the folder popup, the other
 * through the picture grid and back from the editor. The provider keeps the selection arguments of
 * its last query so a test can count those the loader passed.
 */
package app.album;

import static app.printer.job.WifiPrintTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.Manifest;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.recyclerview.widget.RecyclerView;

import com.landarix.image.common.view.activity.ImagePrintActivity;
import com.landarix.photograph.album.view.activity.AlbumActivity;
import com.landarix.scan.view.activity.ScanEditAlbumTest;

import app.session.Snapshot;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import route.ArouterHelper;

/**
 * The album screen's picture list: every picture of the media store, grouped by folder; a folder
 * picked in the list under the title shows its pictures.
 */
@RunWith(RobolectricTestRunner.class)
public class AlbumLoaderTest {

    /** The device's media store with three pictures in two folders, newest first. */
    public static class Pictures extends ContentProvider {
        /**
         * Static, so the test reads the arguments through the class rather than through a provider
         * instance.
         */
        static String[] lastSelectionArgs;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            lastSelectionArgs = args;
            // Rows are added newest first, the order the assertions below expect each folder's
            // list to keep.
            MatrixCursor c = new MatrixCursor(projection);
            c.addRow(new Object[] {"/DCIM/Camera/3.jpg", 11L, "Camera"});
            c.addRow(new Object[] {"/Pictures/Shots/2.png", 22L, "Shots"});
            c.addRow(new Object[] {"/DCIM/Camera/1.jpg", 11L, "Camera"});
            return c;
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

    @Test
    public void picturesAreListedAllTogetherAndPerFolder() {
        Robolectric.setupContentProvider(Pictures.class, MediaStore.AUTHORITY);

        // The loader runs directly as a callable on the test thread, with no screen involved.
        List<Snapshot> albums = (List<Snapshot>) new AlbumLoader(0).call();

        assertEquals(6, Pictures.lastSelectionArgs.length);
        // The all-pictures entry comes first, then one entry per folder in order of first
        // appearance: Camera from the first row, Shots from the second.
        assertEquals(3, albums.size());
        // The all-pictures entry carries timestamp 0 and holds all three paths.
        assertEquals(0L, albums.get(0).timestamp);
        assertEquals(3, albums.get(0).items.size());
        assertEquals("Camera", albums.get(1).label);
        // Camera keeps its two pictures in cursor order, 3.jpg before 1.jpg.
        assertEquals(List.of("/DCIM/Camera/3.jpg", "/DCIM/Camera/1.jpg"), albums.get(1).items);
        assertEquals(List.of("/Pictures/Shots/2.png"), albums.get(2).items);
    }

    /** The album as Picture editing on the image home opens it, its pictures listed. */
    private static AlbumActivity openAlbum() throws Exception {
        // Media read permission is granted and the provider registered before any screen starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        Robolectric.setupContentProvider(Pictures.class, MediaStore.AUTHORITY);
        // The route starts the image home; its intent is taken from the application's started
        // activities and built with Robolectric.
        ArouterHelper.build("/Image/Home").navigation();
        ImagePrintActivity home = Robolectric.buildActivity(ImagePrintActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        home.binding.imageEditView.performClick();
        AlbumActivity album = Robolectric.buildActivity(AlbumActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // The pictures load asynchronously, so the test polls until the folder adapter has items.
        waitFor(() -> album.folderAdapter.getItemCount() > 0);
        return album;
    }

    @Test
    public void aFolderPickedUnderTheTitleShowsItsPictures() throws Exception {
        AlbumActivity album = openAlbum();
        // Tapping the title opens the folder popup whose rows the next line reads.
        album.titleLayout.performClick();
        // All photos, Camera, Shots: Shots is picked.
        ScanEditAlbumTest.row((RecyclerView) album.albumPopup.getContentView(), 2).performClick();
        // Idling the main looper lets the chosen folder reach the name view and the adapter before
        // the assertions.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Shots", album.albumNameView.getText().toString());
        assertEquals(List.of("/Pictures/Shots/2.png"), album.folderAdapter.paths);
    }

    @Test
    public void aPicturePickedAgainAfterBackTakesOneTap() throws Exception {
        AlbumActivity album = openAlbum();
        // The camera comes first, then the pictures.
        ScanEditAlbumTest.row(album.binding.rvAlbumImg, 1).performClick();
        Intent editor = shadowOf(album).getNextStartedActivity();
        // Back from the editor, then the same picture once more.
        shadowOf(album).receiveResult(editor, Activity.RESULT_CANCELED, null);
        ScanEditAlbumTest.row(album.binding.rvAlbumImg, 1).performClick();
        // The same editor component is started again by a single tap, which shows that the first
        // pick left nothing that swallows the next tap.
        assertEquals(editor.getComponent(), shadowOf(album).getNextStartedActivity().getComponent());
    }
}
