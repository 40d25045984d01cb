/*
 * Holds the activity for the image panel's single-edit callback; no method is overridden, so any
 * methods the interface has keep their default bodies.
 */
package talrino;

import com.landarix.image.single.view.activity.TalriNoActivity;
import com.landarix.imgpanel.view.fragment.ImagePanelFragment;

public final class PanelListener implements ImagePanelFragment.SingleEditCallback {
    public final TalriNoActivity activity;

    public PanelListener(TalriNoActivity activity) {
        this.activity = activity;
    }
}
