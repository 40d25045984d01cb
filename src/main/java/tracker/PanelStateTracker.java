package tracker;

import ui.panel.SlidingPanelFragment;

/**
 * Told when a sliding panel opens, starts closing, and has finished closing, so that the screen
 * holding the panels knows which one is up (for example to close it on back).
 */
public interface PanelStateTracker {
    void onOpen(SlidingPanelFragment<?> panel);

    void onClose(SlidingPanelFragment<?> panel);

    void update(SlidingPanelFragment<?> panel);
}
