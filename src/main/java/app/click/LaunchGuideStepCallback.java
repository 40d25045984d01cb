/*
 * Serves as the LaunchGuideConnectFragment result listener by keeping the LaunchGuideActivity,
 * which SwitchClickListener reaches through this field to call navigateToMain on action 3.
 */
package app.click;

import com.landarix.printer.guide.view.activity.LaunchGuideActivity;

import guide.LaunchGuideConnectFragment;

public final class LaunchGuideStepCallback implements LaunchGuideConnectFragment.ConnectResultListener {
    public final LaunchGuideActivity launchGuideActivity;

    public LaunchGuideStepCallback(LaunchGuideActivity launchGuideActivity) {
        this.launchGuideActivity = launchGuideActivity;
    }

}
