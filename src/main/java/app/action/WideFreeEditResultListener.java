/*
 * Handles three boolean results for the free edit activity, picked by the action code: the end of
 * image loading, the finish step and saving to the album. A failed load hides the loading view,
 * shows an error and finishes, while a successful one hands over to onImagesLoaded. The finish
 * step either navigates to the main route when launched from the guide or returns the paths of the
 * view model's free items.
 */
package app.action;

import android.content.Intent;

import com.landarix.eprinter.R;
import com.landarix.image.common.model.entity.FreeItem;
import com.landarix.image.wide.view.activity.WideFreeEditActivity;

import common.ToastUtil;
import function.Consumer2;
import router.ArouterHelper;

import java.util.ArrayList;

public final class WideFreeEditResultListener implements Consumer2 {
    public final int action;
    public final WideFreeEditActivity activity;

    public WideFreeEditResultListener(WideFreeEditActivity wideFreeEditActivity, int i) {
        this.action = i;
        this.activity = wideFreeEditActivity;
    }

    @Override
    public final void accept(Object obj) {
        WideFreeEditActivity activity = this.activity;
        switch (this.action) {
            case 0:
                {
                    Boolean success = (Boolean) obj;
                    if (success) {
                        activity.onImagesLoaded();
                    } else {
                        activity.hideLoading();
                        ToastUtil.showRes(R.string.Key_LoadingFail);
                        activity.finish();
                    }
                    return;
                }
            case 1:
                {
                    Boolean success = (Boolean) obj;
                    // A false result leaves the activity open and shows nothing.
                    if (success) {
                        if (activity.launchedFromGuide) {
                            ArouterHelper.getInstance();
                            // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
                            ArouterHelper.build("/App/Main").withFlags(603979776).withBoolean("args_switchToHome", true)
                                    .withBoolean("args_launchGuided", true).navigation();
                        } else if (activity.viewModel.freeItems != null) {
                            // Paths follow the order of freeItems and go back under args_pathList
                            // with result code -1 (RESULT_OK).
                            ArrayList<String> list = new ArrayList<>();
                            for (FreeItem item : activity.viewModel.freeItems) {
                                list.add(item.image.path);
                            }
                            Intent intent = new Intent();
                            intent.putStringArrayListExtra("args_pathList", list);
                            activity.setResult(-1, intent);
                        }
                        activity.finish();
                    }
                    return;
                }
            // Any code other than 0 or 1 is the save result: the loading view is hidden and a
            // saved or failed toast is shown.
            default:
                {
                    Boolean success = (Boolean) obj;
                    activity.hideLoading();
                    ToastUtil.showRes(success.booleanValue() ? R.string.Key_SavedAlbum : R.string.Key_SaveFail);
                    return;
                }
        }
    }
}
