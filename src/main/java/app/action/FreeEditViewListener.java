/*
 * Ties the free-edit view's item-event interface to the activity; it only holds the activity and
 * overrides nothing.
 */
package app.action;

import com.landarix.image.wide.view.activity.WideFreeEditActivity;
import com.landarix.image.wide.view.widget.FreeEditWideView;

public final class FreeEditViewListener implements FreeEditWideView.OnItemEventListener {

    public final WideFreeEditActivity activity;

    public FreeEditViewListener(WideFreeEditActivity activity) { this.activity = activity; }
}
