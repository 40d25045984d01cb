/*
 * When the album popup closes, sets indicatorView's rotation back to 0 degrees so the indicator
 * returns to its resting angle.
 */
package album.bridge;

import android.widget.PopupWindow;

import com.landarix.photograph.album.view.activity.AlbumActivity;

public final class AlbumPopupDismissListener implements PopupWindow.OnDismissListener {

    public final AlbumActivity activity;

    public AlbumPopupDismissListener(AlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss() {
        activity.indicatorView.setRotation(0.0F);
    }
}
