/*
 * Tells the tutorial grid how many columns each item spans, going by the type of the adapter item
 * at that position.
 */
package app.feedback;

import androidx.recyclerview.widget.GridLayoutManager;

import com.landarix.help.model.entity.TutorialGroup;
import com.landarix.help.view.activity.TutorialActivity;

public final class TutorialSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final TutorialActivity activity;

    public TutorialSpanSizeLookup(TutorialActivity activity) {
        this.activity = activity;
    }

    // group headers take the full width of the two-column grid
    @Override
    public final int getSpanSize(int position) {
        // The item is fetched on every call, so spans follow the adapter's current data.
        return activity.tutorialAdapter.getItem(position) instanceof TutorialGroup ? 2 : 1;
    }
}
