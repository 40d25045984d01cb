/*
 * Shows the activity's quitDialog whenever a() runs. The constructor passes true to the i_2
 * superclass and keeps the activity.
 */
package app.tattoo2;

import androidx.activity.i_2;

import com.landarix.image.tattoo.view.activity.TattooPreviewActivity;

public final class BackPressCallback2 extends i_2 {

    public final   TattooPreviewActivity activity;

    public BackPressCallback2(TattooPreviewActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
   public  void a() {
        activity.quitDialog.show();
    }

}
