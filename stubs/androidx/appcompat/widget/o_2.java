// Stand-in for androidx.appcompat.widget.o_2 (AndroidX AppCompat, AppCompatImageButton under its short name): the platform ImageButton.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

public class o_2 extends android.widget.ImageButton {

    public o_2(Context context) {
        super(context);
    }

    public o_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public o_2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
