// Stand-in for androidx.core.content.ContextCompat under its short name: colours and colour
// lists of the context's resources and theme.
package z;

import android.content.Context;
import android.content.res.ColorStateList;

public final class a_2 {
    private a_2() {
    }

    public static ColorStateList b(Context context, int colorRes) {
        return context.getResources().getColorStateList(colorRes, context.getTheme());
    }

    /** The colour helper of ContextCompat (ContextCompat.getColor). */
    public static final class c_2 {
        private c_2() {
        }

        public static int a(Context context, int colorRes) {
            return context.getResources().getColor(colorRes, context.getTheme());
        }
    }
}
