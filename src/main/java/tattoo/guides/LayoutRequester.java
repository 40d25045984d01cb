/*
 * Runnable that asks the given FreeEditTattooView for a new layout when run; both mode branches do
 * the same thing.
 */
package tattoo.guides;

import com.landarix.image.tattoo.widget.FreeEditTattooView;

public final class LayoutRequester
        implements Runnable {

    public final int mode;
    public final FreeEditTattooView view;

    public LayoutRequester(FreeEditTattooView view, int i) {
        mode = i;
        this.view = view;
    }
    @Override
    public final void run() {
        switch (mode) {
            case 0:
                view.requestLayout();
                break;
            default:
                view.requestLayout();
        }
    }
}
