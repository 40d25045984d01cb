/*
 * Turns the content detail screen into a video screen. It inflates a video header into the head
 * container, drives a VideoPlayer on that header's video view, and adds drag-to-seek, tap and
 * seek-bar controls. The launch contract passes the cover's aspect ratio, which sets the header
 * height. bindContent either prepares the video URL or resets the player. enterFullScreen moves
 * the header container into the window's content view, anchors the seek bar and thumb between the
 * time labels, adds them to the control group and requests landscape; exitFullScreen undoes each
 * of these steps. The isPortrait flag gates tap handling and back presses and is saved across
 * recreation together with the portrait screen width.
 */
package com.landarix.community.view.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.activity.ComponentActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.landarix.community.databinding.VideoDetailHeadBinding;
import com.landarix.community.model.entity.Content;
import com.landarix.eprinter.R;
import com.landarix.yxslib.util.ScreenUtil;

import java.util.Timer;

import app.callback3.CallbackDispatcher;
import app.callback3.MultiListenerDispatcher;
import app.gesture.HorizontalSeekListener;
import app.gesture.TapListener;
import app.media.VideoPlayer;
import app.clicks.ClickDispatcher;
import app.ui.listeners.ViewClickDispatcher;
import listeners.RefreshClickListener;
import listeners.SwitchClickListener;

public class VideoDetailActivity extends ContentDetailActivity {
    public static final int INIT_MARKER = 0;
    public static final int DEFAULT_CODE2 = 0;

    /**
     * In the code shown, this timer is only cancelled and cleared in onStop.
     */
    public Timer hideTimer;
    public VideoDetailHeadBinding headBinding;
    public VideoPlayer videoPlayer;
    public boolean isPortrait = true;
    /**
     * Wall-clock time of the latest control interaction, refreshed by the seek gesture, the tap
     * handlers and user seek-bar drags.
     */
    public long lastTouchTime;
    /**
     * Cover width divided by cover height from the launch intent. It defaults to 1 when the extra
     * is missing.
     */
    public float videoRatio;
    /**
     * Set by onStop only when it paused a playing video, so onRestart does not start a video the
     * user had paused.
     */
    public boolean resumeOnRestart;
    public boolean isSeeking;
    public int savedPosition = -1;
    /**
     * Captured in enterFullScreen before the orientation changes, so it holds the portrait width
     * that exitFullScreen uses to restore the header height.
     */
    public int screenWidth;
    public HorizontalSeekListener seekListener;

    @Override
    public final void readIntentExtras() {
        super.readIntentExtras();

        videoRatio = getIntent().getFloatExtra(VideoDetailContract.EXTRA_VIDEO_RATIO, 1f);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final void bindListeners() {
        // headBinding and videoPlayer must already exist from initViews, since both listeners
        // below capture them.
        super.bindListeners();

        // Built with a seek ratio of 0.8. enterFullScreen sets seekRatio to 1.0.
        seekListener = new HorizontalSeekListener(this, videoPlayer, .8f) {
            @Override
            public final void onSeekProgress(int progress) {
                headBinding.tvAdjustProgress.setVisibility(View.VISIBLE);
                // Shows the target time over the total duration. For example, progress 75000 gives
                // "01:15/" followed by the duration text.
                StringBuilder sb = new StringBuilder().append(formatTime(progress)).append("/").append(headBinding.tvDuration.getText());
                headBinding.tvAdjustProgress.setText(sb);
                // In portrait only the progress thumb is revealed. In landscape the whole control
                // group is shown.
                if (isPortrait) {
                    headBinding.ivProgressThumb.setVisibility(View.VISIBLE);
                } else {
                    headBinding.groupControl.setVisibility(View.VISIBLE);
                }
                lastTouchTime = System.currentTimeMillis();
            }

            @Override
            public final void onSeekEnd(int progress) {
                headBinding.tvAdjustProgress.setVisibility(View.GONE);
                // Seeks only when the drag target differs from the current position, so a drag
                // that ends where it started causes no seek.
                if (progress != videoPlayer.getCurrentPosition()) {
                    videoPlayer.seekTo(progress);
                    headBinding.sbProgress.setProgress(progress);
                }
                lastTouchTime = System.currentTimeMillis();
            }
        };
        headBinding.container.setOnTouchListener(seekListener);

        headBinding.container.setOnClickListener(new TapListener(videoPlayer) {
            @Override
            public final void onTap() {
                // Single taps act only in full screen. They trigger the play button's click
                // handler and reveal the controls.
                if (!isPortrait) {
                    headBinding.ivPlay.callOnClick();
                    headBinding.groupControl.setVisibility(View.VISIBLE);
                    lastTouchTime = System.currentTimeMillis();
                }
            }

            @Override
            public final void onDoubleTap() {
                // In portrait a double tap toggles playback. In full screen it toggles the control
                // group and refreshes lastTouchTime only when showing it.
                if (isPortrait) {
                    boolean isPlaying = videoPlayer.isPlaying();
                    if (isPlaying) {
                        videoPlayer.pause();
                    } else {
                        videoPlayer.play();
                    }
                    headBinding.ivProgressThumb.setVisibility(View.VISIBLE);
                    lastTouchTime = System.currentTimeMillis();
                } else {
                    if (headBinding.groupControl.getVisibility() == View.GONE) {
                        headBinding.groupControl.setVisibility(View.VISIBLE);
                        lastTouchTime = System.currentTimeMillis();
                    } else {
                        headBinding.groupControl.setVisibility(View.GONE);
                    }
                }
            }
        });

        videoPlayer.sizeListener = new CallbackDispatcher(this, 9);
        videoPlayer.stateListener = new MultiListenerDispatcher(this, 9);

        headBinding.btnRefresh.setOnClickListener(new RefreshClickListener(this, 7));

        headBinding.sbProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) headBinding.ivProgressThumb.getLayoutParams();
                // The thumb's bias follows the progress fraction. For example, 30000 of 120000
                // gives 0.25, a quarter of the way along its anchors.
                lp.horizontalBias = (float) progress / seekBar.getMax();
                headBinding.ivProgressThumb.setLayoutParams(lp);
                // Programmatic progress updates only move the thumb. The time text changes only
                // for user drags.
                if (fromUser) {
                    StringBuilder sb = new StringBuilder().append(formatTime(progress)).append("/")
                            .append(formatTime(videoPlayer.mediaPlayer.getDuration()));
                    headBinding.tvAdjustProgress.setText(sb);
                    lastTouchTime = System.currentTimeMillis();
                }
            }

            @Override
            public final void onStartTrackingTouch(SeekBar seekBar) {
                isSeeking = true;
                headBinding.tvAdjustProgress.setVisibility(View.VISIBLE);
                if (isPortrait) {
                    headBinding.ivProgressThumb.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public final void onStopTrackingTouch(SeekBar seekBar) {
                isSeeking = false;
                headBinding.tvAdjustProgress.setVisibility(View.GONE);
                int progress = seekBar.getProgress();
                // Seeks on release only when the position actually changed.
                if (progress != videoPlayer.getCurrentPosition()) {
                    videoPlayer.seekTo(progress);
                    lastTouchTime = System.currentTimeMillis();
                }
            }
        });

        headBinding.ivFullScreen.setOnClickListener(new SwitchClickListener(this, 13));

        headBinding.ivQuitFullScreen.setOnClickListener(new ViewClickDispatcher(this, 6));

        headBinding.ivPlay.setOnClickListener(new ClickDispatcher(this, 11));
    }

    @Override
    public final void initViews() {
        super.initViews();

        // Inflated straight into flHeadContainer, which is where enterFullScreen later removes the
        // container from.
        headBinding = VideoDetailHeadBinding.inflate(getLayoutInflater(), binding.flHeadContainer, true);
        videoPlayer = new VideoPlayer(headBinding.viewVideo, null);

        ViewGroup.LayoutParams lp = headBinding.container.getLayoutParams();
        // The ratio is clamped from below, so tall videos cap the height. A 1080px-wide screen
        // with ratio 16/9 gives 607px, while ratio 0.5 is raised to 0.8276 and gives 1305px. The
        // 15dp added next leaves room under the video.
        lp.height = (int) (ScreenUtil.getScreenWidth() / Math.max(0.82758623F, videoRatio));
        lp.height += ScreenUtil.dpToPx(15);
        headBinding.container.setLayoutParams(lp);
    }

    @Override
    public final void bindContent() {
        super.bindContent();

        Content content = presenter.content;

        VideoPlayer player = videoPlayer;
        // Stores the URL on the player before testing it, so an empty URL still replaces any
        // previous source.
        if (!TextUtils.isEmpty(player.sourceUrl = content.videoUrl)) {
            player.prepare();
        } else {
            // No video: clear the player and keep the current surface attached
            player.mediaPlayer.reset();
            SurfaceTexture surfaceTexture = player.textureView.getSurfaceTexture();
            if (surfaceTexture != null) {
                player.mediaPlayer.setSurface(new Surface(surfaceTexture));
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void enterFullScreen() {
        isPortrait = false;
        // Read before landscape is requested, so this holds the portrait width.
        screenWidth = ScreenUtil.getScreenWidth();
        ScreenUtil.enterImmersiveMode(this);
        getWindow().setNavigationBarColor(Color.BLACK);
        ScreenUtil.setDarkNavigationBar(this);

        headBinding.container.setElevation(ScreenUtil.dpToPx(10));

        ViewGroup.LayoutParams lp = headBinding.container.getLayoutParams();
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        headBinding.container.setLayoutParams(lp);
        // Reparented into the window's content view so the header covers the whole screen. The
        // 10dp elevation keeps it drawn above siblings there.
        binding.flHeadContainer.removeView(headBinding.container);
        ((ViewGroup) findViewById(android.R.id.content)).addView(headBinding.container);

        seekListener.seekRatio = 1.0F;

        ViewGroup.MarginLayoutParams marginLayoutParams = (ConstraintLayout.LayoutParams) headBinding.viewVideo.getLayoutParams();
        marginLayoutParams.bottomMargin = 0;
        headBinding.viewVideo.setLayoutParams(marginLayoutParams);

        // The seek bar is centred vertically on the control bar and placed between the progress
        // and duration labels with 15dp margins.
        ConstraintLayout.LayoutParams seekBarParams = (ConstraintLayout.LayoutParams) headBinding.sbProgress.getLayoutParams();
        seekBarParams.topToTop = R.id.v_control_bar;
        seekBarParams.bottomToBottom = R.id.v_control_bar;
        seekBarParams.leftToLeft = ConstraintLayout.LayoutParams.UNSET;
        seekBarParams.leftToRight = headBinding.tvProgress.getId();
        seekBarParams.rightToRight = ConstraintLayout.LayoutParams.UNSET;
        seekBarParams.rightToLeft = headBinding.tvDuration.getId();
        seekBarParams.leftMargin = seekBarParams.rightMargin = ScreenUtil.dpToPx(15);
        headBinding.sbProgress.setLayoutParams(seekBarParams);

        headBinding.ivProgressThumb.setVisibility(View.VISIBLE);
        ConstraintLayout.LayoutParams thumbParams = (ConstraintLayout.LayoutParams) headBinding.ivProgressThumb.getLayoutParams();
        thumbParams.leftToLeft = ConstraintLayout.LayoutParams.UNSET;
        thumbParams.leftToRight = headBinding.tvProgress.getId();
        thumbParams.rightToRight = ConstraintLayout.LayoutParams.UNSET;
        thumbParams.rightToLeft = headBinding.tvDuration.getId();
        // Half the seek bar's 15dp margins, on the same left and right anchors.
        thumbParams.leftMargin = thumbParams.rightMargin = ScreenUtil.dpToPx(7.5f);
        headBinding.ivProgressThumb.setLayoutParams(thumbParams);

        headBinding.ivPlayIcon.setVisibility(View.GONE);
        headBinding.ivQuitFullScreen.setVisibility(View.VISIBLE);
        // The landscape group also includes the seek bar and thumb, so they hide and show with the
        // other controls. The portrait list in exitFullScreen leaves them out.
        headBinding.groupControl.setReferencedIds(new int[]{
                R.id.iv_quit_full_screen, R.id.v_control_bar, R.id.iv_play, R.id.tv_progress,
                R.id.sb_progress, R.id.iv_progress_thumb, R.id.tv_duration});
        headBinding.groupControl.setVisibility(View.VISIBLE);

        headBinding.ivFullScreen.setVisibility(View.GONE);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    @SuppressLint({"SourceLockedOrientationActivity", "ClickableViewAccessibility"})
    public final void exitFullScreen() {
        isPortrait = true;
        ScreenUtil.exitImmersiveMode(this);
        getWindow().setNavigationBarColor(Color.WHITE);
        // The light navigation bar flag exists from API 26, so older versions keep only the white
        // colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            View decor = getWindow().getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }


        headBinding.container.setElevation(ScreenUtil.dpToPx(0));

        ViewGroup.LayoutParams lp = headBinding.container.getLayoutParams();
        // Uses the saved portrait width instead of the current one, because the window is still
        // landscape at this point.
        lp.height = (int) (screenWidth / Math.max(0.82758623F, videoRatio));
        lp.height += ScreenUtil.dpToPx(15); // bottom space
        headBinding.container.setLayoutParams(lp);
        ((ViewGroup) findViewById(android.R.id.content)).removeView(headBinding.container);
        binding.flHeadContainer.addView(headBinding.container);

        seekListener.seekRatio = 1.0F;

        ViewGroup.MarginLayoutParams marginLayoutParams = (ConstraintLayout.LayoutParams) headBinding.viewVideo.getLayoutParams();
        marginLayoutParams.bottomMargin = ScreenUtil.dpToPx(15);
        headBinding.viewVideo.setLayoutParams(marginLayoutParams);

        ConstraintLayout.LayoutParams seekBarParams = (ConstraintLayout.LayoutParams) headBinding.sbProgress.getLayoutParams();
        seekBarParams.topToTop = ConstraintLayout.LayoutParams.UNSET;
        // The seek bar is anchored again to the parent's bottom edge at full width with no
        // margins, as in the normal layout.
        seekBarParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        seekBarParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
        seekBarParams.leftToRight = ConstraintLayout.LayoutParams.UNSET;
        seekBarParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
        seekBarParams.rightToLeft = ConstraintLayout.LayoutParams.UNSET;
        seekBarParams.rightMargin = 0;
        seekBarParams.leftMargin = 0;
        headBinding.sbProgress.setLayoutParams(seekBarParams);
        headBinding.sbProgress.setVisibility(View.VISIBLE);

        headBinding.ivProgressThumb.setVisibility(View.GONE);
        ConstraintLayout.LayoutParams thumbParams = (ConstraintLayout.LayoutParams) headBinding.ivProgressThumb.getLayoutParams();
        // The thumb is anchored to both ends of the seek bar, so its horizontal bias again follows
        // the bar's progress.
        thumbParams.leftToLeft = R.id.sb_progress;
        thumbParams.leftToRight = ConstraintLayout.LayoutParams.UNSET;
        thumbParams.rightToRight = R.id.sb_progress;
        thumbParams.rightToLeft = ConstraintLayout.LayoutParams.UNSET;
        thumbParams.leftMargin = thumbParams.rightMargin = 0;
        headBinding.ivProgressThumb.setLayoutParams(thumbParams);

        // The centre play icon reappears only when the video is paused.
        if (!videoPlayer.isPlaying()) {
            headBinding.ivPlayIcon.setVisibility(View.VISIBLE);
        }
        headBinding.ivQuitFullScreen.setVisibility(View.GONE);
        headBinding.groupControl.setReferencedIds(new int[]{
                R.id.iv_quit_full_screen, R.id.v_control_bar, R.id.iv_play, R.id.tv_progress,
                R.id.tv_duration});
        headBinding.groupControl.setVisibility(View.GONE);
        headBinding.ivFullScreen.setVisibility(View.VISIBLE);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Hides the loading group and calls lavLoading.b(), but only if the group is visible, so
     * repeated calls do nothing.
     */
    public final void hideControls() {
        if (headBinding.groupLoading.getVisibility() == View.VISIBLE) {
            headBinding.groupLoading.setVisibility(View.GONE);
            headBinding.lavLoading.b();
        }
    }

    public final void showControls() {
        // Skips showing once the activity is destroyed, and does nothing if the loading group is
        // already visible.
        if (!isDestroyed() && headBinding.groupLoading.getVisibility() != View.VISIBLE) {
            headBinding.groupLoading.setVisibility(View.VISIBLE);
            headBinding.lavLoading.g();
        }
    }

    public final String formatTime(int ms) {
        // For example, 125000 ms gives 125 s, so m = 2 and s = 5, and the result is "02:05".
        // Minutes do not wrap at 60, so 3725000 ms gives "62:05".
        int s = ms / 1000;
        int m = s / 60;
        s %= 60;
        return (m < 10 ? "0" : "") + m + ":" + (s < 10 ? "0" : "") + s;
    }

    @Override
    public final void onBackPressed() {
        // In full screen, back leaves full screen instead of finishing the activity.
        if (isPortrait) {
            super.onBackPressed();
        } else {
            exitFullScreen();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // The media player is released and both references are cleared, so the player must not be
        // used after destroy.
        videoPlayer.mediaPlayer.release();
        videoPlayer.mediaPlayer = null;
        videoPlayer = null;
    }

    @Override
    public final void onRestart() {
        super.onRestart();

        if (resumeOnRestart) {
            resumeOnRestart = false;
            videoPlayer.play();
        }
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // Defaults to portrait when the key was never saved.
        isPortrait = savedInstanceState.getBoolean("isPortrait", true);
        // Orientation-related state other than isPortrait and the saved portrait width is rebuilt
        // by re-running enterFullScreen.
        if (!isPortrait) {
            enterFullScreen();
            // Restored after enterFullScreen because that call overwrites screenWidth with the
            // current landscape width.
            screenWidth = savedInstanceState.getInt("screenWidth", screenWidth);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putBoolean("isPortrait", isPortrait);
        outState.putInt("screenWidth", screenWidth);
    }

    @Override
    public final void onStop() {
        super.onStop();

        // Pauses only a video that is playing, and sets resumeOnRestart so onRestart starts it
        // again.
        if (videoPlayer.isPlaying()) {
            resumeOnRestart = true;
            videoPlayer.pause();
        }

        if (hideTimer != null) {
            hideTimer.cancel();
            hideTimer = null;
        }
    }

    public static final class VideoDetailContract extends ContentDetailContract {
        private static final String EXTRA_VIDEO_RATIO = "videoRatio";

        @Override
        public final Class<? extends ContentDetailActivity> getActivityClass() {
            return VideoDetailActivity.class;
        }

        @Override
        public final Intent createIntent(ComponentActivity context, Content content) {
            // Computed as a float division. For example, a 1920 by 1080 cover gives about 1.78.
            float ratio = (float) content.coverWidth / content.coverHeight;
            return super.createIntent(context, content)
                    .putExtra(EXTRA_VIDEO_RATIO, ratio);
        }
    }
}
