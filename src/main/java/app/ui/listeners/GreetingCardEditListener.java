/*
 * Serves the greeting card editor both as a LiveData observer and as a permission callback.
 * Observed values resize the edit area's text while the keyboard is shown, and a positive
 * permission result starts the card download.
 */
package app.ui.listeners;

import android.util.TypedValue;

import androidx.lifecycle.Observer;

import com.landarix.selvolia.databinding.GreetingCardEditActivityBinding;
import com.landarix.selvolia.view.activity.GreetingCardEditActivity;
import com.landarix.yxslib.helper.PermissionHelper;

public final class GreetingCardEditListener implements Observer, PermissionHelper.PermissionCallback {

    public final GreetingCardEditActivity activity;

    public GreetingCardEditListener(GreetingCardEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object percent) {
        // The cast expects the LiveData to carry an Integer. The pixel size is value times
        // scaleFactor: 50 with scaleFactor 0.4 gives 20 px.
        Integer value = (Integer) percent;
        if (activity.isKeyboardVisible) {
            float size = value * activity.editViewModel.scaleFactor;
            ((GreetingCardEditActivityBinding) activity.binding).etEditArea.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }

    @Override
    public void onResult(boolean result, boolean hasPermission) {
        if (result) {
            activity.downloadCard();
        }
    }
}
