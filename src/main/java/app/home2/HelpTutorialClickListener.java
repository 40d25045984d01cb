/*
 * Handles taps on the home screen's tutorial button: it calls ViewUtil.disableClickBriefly on the
 * tapped view, then navigates to the /Help/Tutorial route.
 */
package app.home2;

import android.view.View;

import com.landarix.yxslib.util.ViewUtil;
import router.ArouterHelper;

public final class HelpTutorialClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        int keyDefault = HomeFragment2.KEY_DEFAULT;
        ViewUtil.disableClickBriefly(view);
        ArouterHelper.getInstance().getClass();
        ArouterHelper.build("/Help/Tutorial").navigation();
    }
}
