package listeners;

import android.view.View;

import com.landarix.community.view.activity.VideoDetailActivity;
import com.landarix.yxslib.util.ViewUtil;

/**
 * Retry buttons (7: the video of the video detail screen failed to load): the failure view gives
 * way to the loading view and the player loads the video again.
 */
public final class RefreshClickListener implements View.OnClickListener {
    public final VideoDetailActivity activity;
    public final int kind;

    public RefreshClickListener(VideoDetailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ViewUtil.disableClickBriefly(view);
        activity.headBinding.groupLoadFailed.setVisibility(View.GONE);
        activity.headBinding.groupLoading.setVisibility(View.VISIBLE);
        activity.videoPlayer.playWhenReady = true;
        activity.videoPlayer.restart();
    }
}
