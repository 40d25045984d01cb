package imagepanel;

import com.landarix.imgpanel.view.fragment.ImagePanelFragment;

/**
 * What an image panel reports to the screen that hosts it.
 */
public final class PanelHost {
    private PanelHost() {
    }

    /**
     * A panel listener that knows its panel: a result that ends a panel action (ResultDispatcher
     * kind 26) tells the panel's host through owner.
     */
    public abstract static class PanelCallback implements ImagePanelFragment.PanelListener {
        public final ImagePanelFragment owner;

        public PanelCallback(ImagePanelFragment owner) {
            this.owner = owner;
        }
    }
}
