package resources;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Loads resources for the screens.
 */
public final class ResourceHolder {
    private ResourceHolder() {
    }

    public static final class Loader {
        private Loader() {
        }

        /** A fresh drawable of the resource, so tinting it leaves other users unchanged. */
        public static Drawable load(Context context, int id) {
            Drawable drawable = context.getDrawable(id);
            return drawable == null ? null : drawable.mutate();
        }
    }
}
