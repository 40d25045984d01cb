/*
 * Handles a tap on one adjustment row by moving the list selection to that row and passing the
 * row's item id to the screen. The adapter's listener must be a MultiListenerDispatcher whose
 * target is an ImageAdjustActivity, or the casts fail.
 */
package imgpanel.adapter;

import android.view.View;

import app.callback3.MultiListenerDispatcher;

import com.landarix.imgpanel.model.entity.AdjustItemEntity;
import com.landarix.imgpanel.view.activity.ImageAdjustActivity;

public final class AdjustItemClickListener implements View.OnClickListener {

    public final AdjustItemAdapter adapter;
    public final int position;
    public final AdjustItemEntity entity;

    public AdjustItemClickListener(AdjustItemAdapter adapter, int position, AdjustItemEntity entity) {
        this.adapter = adapter;
        this.position = position;
        this.entity = entity;
    }

    @Override
    public final void onClick(final View v) {
        AdjustItemAdapter.AdjustListener listener = this.adapter.listener;
        if (listener != null) {
            int itemId = this.entity.itemId;
            ImageAdjustActivity activity = (ImageAdjustActivity) ((MultiListenerDispatcher) listener).target;
            // The selection uses the row position, while the activity gets the entity's itemId;
            // the selection moves first, then the id is stored and passed to applySeekBarValue.
            activity.adapter.updateSelection(this.position);
            activity.selectedIndex = itemId;
            activity.applySeekBarValue(itemId);
        }
    }
}
