/*
 * Handles clicks on help entries from several home screens. The page code given at construction
 * picks the route: 0 and 2 open /Help/Tutorial, 1 /Help/Manual, 3 /App/Main, and 4 or any other
 * value /Help/Support. Each branch first passes the clicked view to ViewUtil.disableClickBriefly
 * and then builds and navigates through ArouterHelper.
 */
package app.home2;

import android.view.View;

import com.landarix.help.view.activity.FeedbackActivity;
import com.landarix.yxslib.util.ViewUtil;

import app.router.ArouterHelper;
import guide.LaunchGuideConnectFragment;
import guide.PrintGuideFragment;

public final class HelpClickListener implements View.OnClickListener {
    /**
     * HomeFragment passes 0, MineFragment 1 and TattooHomeFragment 2.
     */
    public final int page;

    public HelpClickListener(int i) {
        this.page = i;
    }

    @Override 
    public final void onClick(View view) {
        switch (this.page) {
            case 0:
                int i = HomeFragment.DEFAULT_INDEX;
                ViewUtil.disableClickBriefly(view);
                ArouterHelper.getInstance().getClass();
                ArouterHelper.build("/Help/Tutorial").navigation();
                return;
            case 1:
                int i2 = MineFragment.DEFAULT_INDEX;
                ViewUtil.disableClickBriefly(view);
                ArouterHelper.getInstance().getClass();
                ArouterHelper.build("/Help/Manual").navigation();
                return;
            case 2:
                int i3 = TattooHomeFragment.DEFAULT_INDEX;
                ViewUtil.disableClickBriefly(view);
                ArouterHelper.getInstance().getClass();
                ArouterHelper.build("/Help/Tutorial").navigation();
                return;
            case 3:
                int i4 = FeedbackActivity.DEFAULT_VALUE;
                ViewUtil.disableClickBriefly(view);
                ArouterHelper.getInstance().getClass();
                // Unlike the other branches, this one goes to /App/Main with launch flags and the
                // boolean extra args_switchToHome set to true.
                ArouterHelper.build("/App/Main").withFlags(603979776).withBoolean("args_switchToHome", true).navigation();
                return;
            case 4:
                int i5 = LaunchGuideConnectFragment.LAUNCH_FLAG;
                ViewUtil.disableClickBriefly(view);
                ArouterHelper.getInstance().getClass();
                ArouterHelper.build("/Help/Support").navigation();
                return;
            default:
                int i6 = PrintGuideFragment.DEFAULT_INDEX;
                ViewUtil.disableClickBriefly(view);
                ArouterHelper.getInstance().getClass();
                ArouterHelper.build("/Help/Support").navigation();
                return;
        }
    }
}
