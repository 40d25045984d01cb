// Stand-in for Material's BottomSheetDialog (renamed f2.b_2): a dialog shown from the bottom of
// the window.
package f2;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;

public class b_2 extends Dialog {
    public b_2(Context context) {
        super(context);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
        }
    }
}
