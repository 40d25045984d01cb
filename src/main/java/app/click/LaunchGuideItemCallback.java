/*
 * Acts as the WelcomeGuideFragment callback by keeping the LaunchGuideActivity;
 * SwitchClickListener reads this field to call proceedToNextStep on action 4.
 */
package app.click;

import com.landarix.printer.guide.view.activity.LaunchGuideActivity;

import guide.WelcomeGuideFragment;

public final class LaunchGuideItemCallback implements WelcomeGuideFragment.WelcomeGuideCallback {
    public final LaunchGuideActivity launchGuideActivity;

    public LaunchGuideItemCallback(LaunchGuideActivity launchGuideActivity) {
        this.launchGuideActivity = launchGuideActivity;
    }

}
