// Stand-in for androidx.core.view.ViewCompat: view calls across platform versions.
package androidx.core.view;

import android.content.res.ColorStateList;
import android.view.View;

public class ViewCompat {
    public static void setBackgroundTintList(View view, ColorStateList tintList) {
        view.setBackgroundTintList(tintList);
    }
}
