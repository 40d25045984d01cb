/*
 * Robolectric tests that start VideoPlayActivity with a "videoUrl" extra, drain the main looper,
 * and then read the activity's binding and player fields. The first test registers media info for
 * its URL with ShadowMediaPlayer, so the video prepares with a 75,500 ms length and plays. The
 * second test registers nothing for its URL, so loading fails and the retry views show.
 */
package com.landarix.video;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.landarix.eprinter.R;

import com.landarix.video.view.activity.VideoPlayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The video screen plays the video it is given, showing its length; one that can't load offers a retry. */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayScreenTest {

    /**
     * Takes the activity through create, start and resume with the URL in its intent, then idles
     * the main looper so that posted callbacks such as prepare completion run before the caller
     * asserts.
     */
    private static VideoPlayActivity open(String url) {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(context, VideoPlayActivity.class).putExtra("videoUrl", url);
        VideoPlayActivity activity = Robolectric.buildActivity(VideoPlayActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void preparedVideoPlaysAndShowsItsLength() {
        String url = "http://127.0.0.1/tutorial.mp4";
        // The data source is built from the same Uri the activity receives, so ShadowMediaPlayer
        // matches it. The media info sets a 75,500 ms duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse(url)),
                new ShadowMediaPlayer.MediaInfo(75_500, 0));
        VideoPlayActivity activity = open(url);

        // 75,500 ms is 75 whole seconds, shown as 01:15 (1 minute 15 seconds); the extra half
        // second is dropped.
        assertEquals("01:15", activity.binding.tvDuration.getText().toString());
        // The seek bar's maximum holds the duration in milliseconds, not in seconds.
        assertEquals(75_500, activity.binding.sbProgress.getMax());
        assertEquals(View.GONE, activity.binding.groupLoading.getVisibility());
        assertEquals(View.GONE, activity.binding.btnLoadFailedRefresh.getVisibility());
        assertEquals(true, activity.player.isPlaying());
    }

    @Test
    public void videoThatCannotLoadOffersRetry() {
        // No media info is registered for this URL, so the shadow player cannot load it.
        VideoPlayActivity activity = open("http://127.0.0.1/missing.mp4");

        assertEquals(View.VISIBLE, activity.binding.groupLoadFailed.getVisibility());
        assertEquals(View.GONE, activity.binding.groupLoading.getVisibility());
        // The groups act on their views: the retry shows, the loading animation is gone.
        assertEquals(View.VISIBLE, activity.binding.btnLoadFailedRefresh.getVisibility());
        // The view is looked up by id rather than through the binding, to check that hiding the
        // group reaches its member views.
        assertEquals(View.GONE, activity.findViewById(R.id.anim_loading).getVisibility());
        assertEquals(activity.getString(R.string.Key_FailedToLoad),
                ((TextView) activity.findViewById(R.id.tv_load_failed)).getText().toString());
    }
}
