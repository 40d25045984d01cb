package app.dispatch2;

import android.view.View;


import com.landarix.imgpanel.databinding.TattooImagePanelFragmentBinding;
import com.landarix.imgpanel.view.fragment.TattooImagePanelFragment;
import com.landarix.yxslib.util.ViewUtil;
import prefs.SpUtil;

/**
 * Handles two panel buttons chosen by type: 0 closes the panel, and any other value opens the
 * adjust dialog.
 */
public final class LayoutChangeListener implements View.OnClickListener {
    public final int type;
    public final TattooImagePanelFragment fragment;

    public LayoutChangeListener(TattooImagePanelFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
        case 0:
            ViewUtil.onViewClicked(v);
            // Clicks arriving before the fragment view exists are ignored, because the panel
            // controller and binding are not ready yet.
            if (fragment.viewCreated) {
                fragment.collapse();
            }
            return;
        default:
            ViewUtil.onViewClicked(v);
            if (fragment.viewCreated) {
                // hide the red dot on the adjust entry and remember it was seen
                ((TattooImagePanelFragmentBinding) fragment.binding).adjustRedDot.setVisibility(8);
                SpUtil.put("ImgPanelSP", "isShowAdjustRedDot", Boolean.FALSE);
                // The red dot is hidden and saved even when no picture is there, so the adjust
                // screen can stay closed while the dot is still gone.
                if (fragment.viewCreated && fragment.bitmapSource != null) {
                    // The adjust screen opens on the panel's picture with the tattoo's values.
                    fragment.launchAdjust(fragment.bitmapSource.getBitmap2());
                }
            }
            return;
        }
    }
}
