package com.landarix.setting.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.landarix.basicres.hepler.ThemePermissionHelper;
import com.landarix.basicres.view.activity.BluetoothGuideActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Permission management: a refused Bluetooth permission leads, from its dialog, to the Bluetooth guide. */
@RunWith(RobolectricTestRunner.class)
public class PermissionManageActivityTest {

    @Test
    public void refusedBluetoothLeadsToItsGuide() {
        PermissionManageActivity activity = Robolectric.buildActivity(PermissionManageActivity.class).setup().get();
        ThemePermissionHelper bluetooth = null;
        for (ThemePermissionHelper helper : activity.permissionHelpers) {
            if (helper.type == ThemePermissionHelper.PermissionType.BLUETOOTH) {
                bluetooth = helper;
            }
        }
        bluetooth.rejectDialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        bluetooth.rejectDialog.binding.tvPositive.performClick();

        assertEquals(BluetoothGuideActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
