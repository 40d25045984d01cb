// Stand-in for androidx.core.view.ViewCompat.performReceiveContent (called here as
// viewcompat.ViewHelper): offers content to a view; gives back what the view did not take.
package viewcompat;

import android.os.Build;
import android.view.ContentInfo;
import android.view.View;

public final class ViewHelper {
    private ViewHelper() {
    }

    public static ContentPayload performReceiveContent(View view, ContentPayload payload) {
        if (Build.VERSION.SDK_INT >= 31) {
            ContentInfo rest = view.performReceiveContent(payload.toContentInfo());
            return rest == null ? null : new ContentPayload(rest.getClip(), rest.getSource(), rest.getLinkUri(), rest.getExtras());
        }
        // Below API 31 no view takes content this way, so all of it is left over.
        return payload;
    }
}
