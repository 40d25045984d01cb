package stubtests.core;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.Lifecycle;

import com.landarix.printer.connect.view.activity.NotFoundPrinterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import ui.dialog2.LoadingDialog;

/** A screen shows its loading dialog fragment (BaseActivity.showLoading) and closes it again. */
@RunWith(RobolectricTestRunner.class)
public class LoadingDialogTest {
    @Test
    public void loadingDialogAttachesItsViewToARealDialogAndIsRemovedOnHide() {
        ActivityController<NotFoundPrinterActivity> controller = Robolectric.buildActivity(NotFoundPrinterActivity.class).setup();
        NotFoundPrinterActivity activity = controller.get();

        activity.showLoading();
        shadowOf(Looper.getMainLooper()).idle();

        LoadingDialog dialog = activity.getSupportFragmentManager().findFragmentByTag(LoadingDialog.class.getName());
        assertTrue(dialog.C());
        assertTrue(dialog.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED));
        Dialog window = dialog.Z0;
        assertTrue(window.isShowing());
        View root = dialog.binding.a();
        assertSame(window.getWindow().getDecorView(), root.getRootView());
        assertFalse(shadowOf(window).isCancelable());

        activity.hideLoading();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(window.isShowing());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(LoadingDialog.class.getName()));
        assertNull(dialog.binding);
    }
}
