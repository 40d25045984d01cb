// Stand-in for androidx.appcompat.widget.ActionMenuView (AndroidX AppCompat): the row of action items of a toolbar, a horizontal LinearLayout.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

public class ActionMenuView extends android.widget.LinearLayout {

    public ActionMenuView(Context context) {
        super(context);
    }

    public ActionMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ActionMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
