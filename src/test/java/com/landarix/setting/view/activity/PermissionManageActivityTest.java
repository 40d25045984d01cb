/*
 * Finds the Bluetooth helper among the permission screen's helpers and shows its refusal dialog
 * directly. The dialog's positive button must then start the Bluetooth guide. The guide's settings
 * button starts disabled. Each OK click flips it, so two clicks return it to disabled.
 */
package com.landarix.setting.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.landarix.basicres.hepler.ThemePermissionHelper;
import com.landarix.basicres.view.activity.BluetoothGuideActivity;
import com.landarix.basicres.databinding.BluetoothGuideActivityBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Permission management: a refused Bluetooth permission leads, from its dialog, to the Bluetooth
 * guide, whose settings button is enabled only while OK is ticked.
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionManageActivityTest {

    @Test
    public void refusedBluetoothLeadsToItsGuide() {
        PermissionManageActivity activity = Robolectric.buildActivity(PermissionManageActivity.class).setup().get();
        ThemePermissionHelper bluetooth = null;
        // The loop keeps the last helper of type BLUETOOTH; with none, bluetooth stays null and
        // the show call below throws.
        for (ThemePermissionHelper helper : activity.permissionHelpers) {
            if (helper.type == ThemePermissionHelper.PermissionType.BLUETOOTH) {
                bluetooth = helper;
            }
        }
        // The dialog is shown directly rather than through a refused request, and idling lets it
        // appear before its button is clicked.
        bluetooth.rejectDialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        bluetooth.rejectDialog.binding.tvPositive.performClick();

        // The guide is started by this activity, so its intent is read from the activity's shadow.
        Intent guide = shadowOf(activity).getNextStartedActivity();
        assertEquals(BluetoothGuideActivity.class.getName(), guide.getComponent().getClassName());
        // The guide's settings button waits for OK to be ticked, and follows it.
        BluetoothGuideActivityBinding binding = (BluetoothGuideActivityBinding)
                Robolectric.buildActivity(BluetoothGuideActivity.class, guide).setup().get().binding;
        assertFalse(binding.btnGotoSetting.isEnabled());
        binding.btnOkay.performClick();
        assertTrue(binding.btnGotoSetting.isEnabled());
        // A second click turns the tick off again, which must disable the settings button once
        // more.
        binding.btnOkay.performClick();
        assertFalse(binding.btnGotoSetting.isEnabled());
    }
}
