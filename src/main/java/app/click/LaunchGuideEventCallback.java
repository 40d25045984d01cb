/*
 * Implements the PrintGuideFragment callback by keeping the LaunchGuideActivity it was built with;
 * it declares no methods beyond the constructor.
 */
package app.click;

import com.landarix.printer.guide.view.activity.LaunchGuideActivity;

import guide.PrintGuideFragment;

public final class LaunchGuideEventCallback implements PrintGuideFragment.PrintGuideCallback {
    public final LaunchGuideActivity launchGuideActivity;

    public LaunchGuideEventCallback(LaunchGuideActivity launchGuideActivity) {
        this.launchGuideActivity = launchGuideActivity;
    }

}
