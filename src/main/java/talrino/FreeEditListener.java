/*
 * Relays touches on the free edit view's items to the activity's edit view model: a move and a
 * move start both set the item's center, and a rotation sets its angle. A click removes the item
 * and returns the screen to its empty state, disabling printing and the panel controls.
 */
package talrino;

import com.landarix.image.common.view.widget.FreeEditView;
import com.landarix.image.databinding.TalriNoActivityBinding;
import com.landarix.image.single.view.activity.TalriNoActivity;

public final class FreeEditListener implements FreeEditView.ItemEventListener {
    public final TalriNoActivity activity;

    public FreeEditListener(TalriNoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(int itemId) {
        this.activity.editViewModel.removeItem(itemId);
        ((TalriNoActivityBinding)this.activity.binding).toolbar.setPrintEnabled(false);
        this.activity.placeholderController.showState("noImage");
        this.activity.panelFragment.setControlsEnabled(false);
    }

    @Override
    public final void onItemMove(float x, float y, int itemId) {
        this.activity.editViewModel.setCenter(x, y, itemId);
    }

    @Override
    public final void onItemMoveStart(float x, float y, int itemId) {
        this.activity.editViewModel.setCenter(x, y, itemId);
    }

    @Override
    public final void onItemRotate(float degrees, int itemId) {
        this.activity.editViewModel.setRotation(degrees, itemId);
    }

    /**
     * Left empty, so selecting an item changes no state.
     */
    @Override
    public final void onItemSelected(int itemId) {

    }

}
