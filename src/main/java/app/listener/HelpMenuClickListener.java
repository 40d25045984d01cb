/*
 * Handles taps on help menu rows by index. Each tap passes the tapped view to
 * ViewUtil.disableClickBriefly, then builds and navigates to a fixed route path through the router
 * helper.
 */
package app.listener;

import android.view.View;

import app.home2.MineFragment;
import app.router.ArouterHelper;

import com.landarix.eprinter.view.activity.PCDriverInstructionsActivity;
import com.landarix.image.tattoo.view.activity.TattooPaperActivity;
import com.landarix.printer.connect.view.activity.SelectPrinterActivity;
import com.landarix.yxslib.util.ViewUtil;

import guide.LaunchGuideConnectFragment;

public final class HelpMenuClickListener implements View.OnClickListener {
    /**
     * Position in the help menu, fixed when the listener is built.
     */
    public final int index;

    public HelpMenuClickListener(int index) {
        this.index = index;
    }

    @Override
    public final void onClick(View v) {
        // Indexes 0 to 3 open the manual, settings home, tutorial and tip routes in that order.
        // Any other value, including a negative one, falls through to the support route.
        switch (index) {
            case 0 -> {
                int i = PCDriverInstructionsActivity.DEFAULT_STATE;
                ViewUtil.disableClickBriefly(v);
                ArouterHelper.getInstance().getClass();
                ArouterHelper.build("/Help/Manual").navigation();
            }
            case 1 -> {
                int i = MineFragment.DEFAULT_INDEX;
                ViewUtil.disableClickBriefly(v);
                ArouterHelper.getInstance().getClass();
                ArouterHelper.build("/Setting/Home").navigation();
            }
            case 2 -> {
                int i = TattooPaperActivity.DEFAULT_INDEX;
                ViewUtil.disableClickBriefly(v);
                ArouterHelper.getInstance().getClass();
                ArouterHelper.build("/Help/Tutorial").navigation();
            }
            case 3 -> {
                int i = SelectPrinterActivity.DEFAULT_RESULT;
                ViewUtil.disableClickBriefly(v);
                ArouterHelper.getInstance().getClass();
                ArouterHelper.build("/Help/Tip").navigation();
            }
            default -> {
                int i = LaunchGuideConnectFragment.LAUNCH_FLAG;
                ViewUtil.disableClickBriefly(v);
                ArouterHelper.getInstance().getClass();
                ArouterHelper.build("/Help/Support").navigation();
            }
        }
    }
}
