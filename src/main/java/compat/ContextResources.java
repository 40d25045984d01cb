/*
 * Static drawable lookup by resource id, grouped in a nested holder; neither class can be
 * instantiated.
 */
package compat;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Resource access through a context.
 */
public final class ContextResources {

    private ContextResources() {
    }

    public static final class DrawableAccess {

        private DrawableAccess() {
        }

        /**
         * Resolves the id against the given context and its theme.
         */
        public static Drawable getDrawable(Context context, int id) {
            return context.getDrawable(id);
        }
    }
}
