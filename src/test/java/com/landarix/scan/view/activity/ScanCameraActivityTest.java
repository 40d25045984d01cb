package com.landarix.scan.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;

import com.landarix.photograph.album.view.activity.AlbumActivity;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The scan camera: with no camera on the device it closes, and its album button leads to the editor. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanCameraActivityTest {

    @After
    public void reset() {
        ScanEditAlbumTest.Pictures.paths.clear();
    }

    @Test
    public void withoutACameraTheAlbumLeadsToTheEditor() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        String path = ScanEditAlbumTest.picture("camera_album.png", 160, 90);
        ScanCameraActivity camera = Robolectric.buildActivity(ScanCameraActivity.class,
                ScanCameraActivity.createIntent(RuntimeEnvironment.getApplication(), true)).setup().get();

        // Nothing taken yet: the album button shows.
        assertEquals(android.view.View.VISIBLE, camera.binding.tvAlbum.getVisibility());
        camera.binding.tvAlbum.performClick();
        Intent albumIntent = shadowOf(camera).getNextStartedActivity();
        assertEquals(AlbumActivity.class.getName(), albumIntent.getComponent().getClassName());

        AlbumActivity album = ScanEditAlbumTest.openAlbum(albumIntent);
        ScanEditAlbumTest.row(album.binding.rvAlbumImg, 1).performClick();
        album.binding.btnFinish.performClick();
        Intent editor = shadowOf(album).getNextStartedActivityForResult().intent;
        assertEquals(ScanEditActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(List.of(path), editor.getStringArrayListExtra("args_pathList"));

        // Half a second after it starts, the screen opens its camera: there is none, so it closes.
        assertFalse(camera.getCameraView().a.e());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertFalse(camera.getCameraView().a.e());
        assertTrue(camera.isFinishing());
    }
}
