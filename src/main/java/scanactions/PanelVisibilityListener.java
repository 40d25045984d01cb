package scanactions;

import com.landarix.imgpanel.view.fragment.ImagePanelFragment;
import com.landarix.scan.view.activity.ScanEditActivity;

/**
 * While a tool page of the scan editor's image panel is open, only the page being edited shows
 * and the gallery holds still; when the page closes, the other pages and scrolling come back.
 */
public final class PanelVisibilityListener implements ImagePanelFragment.PanelVisibleListener {
    public final ScanEditActivity activity;

    public PanelVisibilityListener(ScanEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPanelVisible(boolean visible) {
        if (visible) {
            activity.updateItemsVisible(false);
            activity.moveModel(false);
        } else {
            activity.refresh();
        }
    }
}
