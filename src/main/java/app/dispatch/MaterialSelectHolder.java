/*
 * Carries the community material selection activity so that DispatchRunnable kind 0 can reach its
 * binding and scroll the material list.
 */
package app.dispatch;

import com.landarix.community.view.activity.MaterialSelectActivity;
import app.feed.MaterialSelectAdapter;

public final class MaterialSelectHolder implements MaterialSelectAdapter.Listener {
    public final MaterialSelectActivity activity;

    public MaterialSelectHolder(MaterialSelectActivity activity) {
        this.activity = activity;
    }

}
