/*
 * Plays one video, whose URL comes from the launching Intent, on a TextureView and drives the
 * on-screen controls from player events. onCreate wires a size listener that reshapes the video
 * view and a state listener for prepare, click, error, progress and completion events. It also
 * wires handlers for back, retry, play/pause and seeking. One hideTimer hides the control bar two
 * seconds after it is shown or playback starts; pausing, completion and onStop cancel it. onStop
 * pauses a playing video, and onRestart resumes it only in that case.
 */
package com.landarix.video.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import app.viewer.material.BaseBindingActivity;
import com.landarix.eprinter.R;
import com.landarix.video.databinding.VideoPlayActivityBinding;
import com.landarix.yxslib.util.ScreenUtil;
import video.player.ProgressSeekListener;
import video.player.VideoPlayer;

import java.util.Timer;
import java.util.TimerTask;

public class VideoPlayActivity extends BaseBindingActivity<VideoPlayActivityBinding> {
  public static final int DEFAULT_CODE = 0;
  public static final int DEFAULT_INDEX = 0;
  public static final int DEFAULT_STATE = 0;
  public static final int DEFAULT_TAG = 0;
  public String videoUrl;
  public VideoPlayer player;
  public boolean initialized;
  public boolean resumeOnRestart;
  public Timer hideTimer;
  public long lastRestartTime;

  public static final int DEFAULT_INT = 0;

  /**
   * A seek position to apply once the player reports PREPARED; -1 means none, and both PREPARED
   * and retry reset it to -1.
   */
  public int pendingSeekPosition = -1;

  // read by app.dialog2.EventDispatcher, the state listener of an app.media.VideoPlayer
  public app.media.VideoPlayer statePlayer;
  public int seekPosition = -1;
  public Timer progressTimer;

  /** The centre play button shows while the play button is not in its playing state. */
  public final void updatePlayState() {
    binding.ivCenterPlay.setVisibility(binding.ivPlay.isSelected() ? View.GONE : View.VISIBLE);
  }

  @Override public final void readIntent() {
    Intent intent = getIntent();
    // getStringExtra returns null when the extra is absent. The value is used when the player is
    // built and again on retry.
    videoUrl = intent.getStringExtra("videoUrl");
  }

  public final String formatTime(int millis) {
    // Integer division drops the sub-second part. For 125400 ms, total is 125, giving 2 minutes, 5
    // seconds and the text 02:05. Minutes are not wrapped into hours, so 3725000 ms gives 62:05.
    int total = millis / 1000;
    int m = total / 60;
    int s = total % 60;
    return (m < 10 ? "0" : "") + m + ":" + (s < 10 ? "0" : "") + s;
  }

  public final void hideLoadingGroup() {
    if (binding.groupLoading.getVisibility() == View.VISIBLE) {
      binding.groupLoading.setVisibility(View.GONE);
    }
  }

  // hides the given view after the delay unless the timer is cancelled first
  private void postTimerTask(View view, long delayMillis) {
    // Cancelling the previous timer first leaves only the latest hide request pending, so each
    // fresh show restarts the full delay.
    if (hideTimer != null) {
      hideTimer.cancel();
    }
    hideTimer = new Timer();
    hideTimer.schedule(new TimerTask() {
      @Override public void run() {
        // A TimerTask runs on the timer's background thread, so the visibility change is posted to
        // the UI thread.
        runOnUiThread(() -> view.setVisibility(View.GONE));
      }
    }, delayMillis);
  }

  @Override public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // status bar
    ScreenUtil.setDarkStatusBar(this);
    ScreenUtil.setDarkNavigationBar(this);
    getWindow().setStatusBarColor(Color.BLACK);
    getWindow().setNavigationBarColor(Color.BLACK);

    player = new VideoPlayer(binding.viewVideo, videoUrl);

    player.sizeListener = newSize -> {
      ViewGroup.LayoutParams lp = binding.viewVideo.getLayoutParams();
      if (player.videoPlayingVertical) {
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // For vertical video, the height is the ratio of the second size entry to the first,
        // scaled to the screen width. For {720, 1280} on a 1080-wide screen it is 1280/720*1080 =
        // 1920.
        lp.height = (int) ((float) newSize[1] / newSize[0] * ScreenUtil.getScreenWidth());
      }
      else {
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
      }
      binding.viewVideo.setLayoutParams(lp);
    };

    player.stateListener = event -> {
      if (event.type == VideoPlayer.Event.PREPARED) {
        initialized = true;

        // set duration
        int duration = player.getDuration();
        binding.tvDuration.setText(formatTime(duration));
        // Using the duration in milliseconds as the seek bar max lets PROGRESS_CHANGED positions
        // be set on it directly.
        binding.sbProgress.setMax(duration);
        hideLoadingGroup();

        // fade control bar
        if (player.isPlaying()) {
          postTimerTask(binding.groupControlBar, 2_000);
        }

        // apply pending seek task
        if (pendingSeekPosition >= 0) {
          player.seekTo(pendingSeekPosition);
          pendingSeekPosition = -1;
        }
      }
      else if (event.type == VideoPlayer.Event.CLICKED) {
        // A click toggles the bar. Showing it starts the hide delay, and hiding it cancels any
        // pending hide so that hide cannot fire later.
        if (binding.groupControlBar.getVisibility() == View.GONE) {
          binding.groupControlBar.setVisibility(View.VISIBLE);
          postTimerTask(binding.groupControlBar, 2_000);
        }
        else {
          if (hideTimer != null) {
            hideTimer.cancel();
            hideTimer = null;
          }
          binding.groupControlBar.setVisibility(View.GONE);
        }
      }
      else if (event.type == VideoPlayer.Event.ERROR) {
        // Only failures before PREPARED switch to the retry UI; errors after that change nothing
        // here.
        if (!initialized) {
          binding.groupLoading.setVisibility(View.GONE);
          binding.groupLoadFailed.setVisibility(View.VISIBLE);
          binding.ivPlay.setImageResource(R.drawable.video_icon_play);
        }
      }
      else if (event.type == VideoPlayer.Event.PROGRESS_CHANGED) {
        binding.sbProgress.setProgress(event.argInt);
        binding.sbProgress.setSecondaryProgress(event.argInt2);
        binding.tvProgress.setText(formatTime(event.argInt));
        hideLoadingGroup();
      }
      else if (event.type == VideoPlayer.Event.COMPLETED) {
        if (hideTimer != null) {
          hideTimer.cancel();
          hideTimer = null;
        }
        binding.groupControlBar.setVisibility(View.VISIBLE);
        binding.ivPlay.setImageResource(R.drawable.video_icon_play);
      }
    };

    binding.ivBack.setOnClickListener(v -> finish());

    binding.btnLoadFailedRefresh.setOnClickListener(v -> {
      // Retry returns all playback UI and state to the pre-load form before reopening the same
      // URL, so PREPARED runs its first-load path again.
      initialized = false;
      pendingSeekPosition = -1;
      binding.ivPlay.setImageResource(R.drawable.video_icon_play);
      binding.groupLoadFailed.setVisibility(View.GONE);
      binding.groupLoading.setVisibility(View.VISIBLE);
      binding.groupControlBar.setVisibility(View.GONE);
      binding.sbProgress.setProgress(0);
      binding.sbProgress.setSecondaryProgress(0);
      binding.tvDuration.setText("00:00");
      binding.tvProgress.setText("00:00");
      player.openUrl(videoUrl);
    });

    binding.ivPlay.setOnClickListener(v -> {
      boolean currentlyPlaying = player.isPlaying();
      // Pausing also cancels the hide timer, so the bar stays visible while the video is paused.
      if (currentlyPlaying) {
        binding.ivPlay.setImageResource(R.drawable.video_icon_play);
        player.pause();
        if (hideTimer != null) {
          hideTimer.cancel();
          hideTimer = null;
        }
      }
      else {
        binding.ivPlay.setImageResource(R.drawable.video_icon_pause);
        player.play();
        postTimerTask(binding.groupControlBar, 2_000);
      }
    });

    binding.sbProgress.setOnSeekBarChangeListener(new ProgressSeekListener(this));
  }

  @Override public final void onDestroy() {
    super.onDestroy();
    player.mediaPlayer.release();
    player.mediaPlayer = null;
    player = null;
  }

  @Override public final void onRestart() {
    super.onRestart();

    // do not play video if user pausing it
    if (resumeOnRestart) {
      resumeOnRestart = false;
      player.play();
      lastRestartTime = System.currentTimeMillis();
    }
  }

  @Override public final void onStop() {
    super.onStop();
    // Only a video that is playing at stop time is flagged for onRestart. The hide timer is
    // cancelled as well, so no task touches the views while the activity is stopped.
    if (player.isPlaying()) {
      resumeOnRestart = true;
      player.pause();
    }
    if (hideTimer != null) {
      hideTimer.cancel();
      hideTimer = null;
    }
  }
}
