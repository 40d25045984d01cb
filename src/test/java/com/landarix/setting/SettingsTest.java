/*
 * Opens the settings screen and follows two of its entries. Each target is checked by its intent's
 * class name before the screen is built from that intent. On the language screen, clicking row 2
 * is checked in four places: the adapter, the stored preference, LocaleManager and the activity's
 * configuration. A rebuilt screen reads the stored code back. On the permission screen, the row
 * count and one row's status text are checked. The helper row gives lists real bounds so that view
 * holders exist.
 */
package com.landarix.setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.landarix.basiclib.manager.LocaleManager;
import com.landarix.eprinter.R;
import com.landarix.setting.view.activity.MoreLanguageActivity;
import com.landarix.setting.view.activity.PermissionManageActivity;
import com.landarix.setting.view.activity.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import preferences.PreferenceUtil;

/** The settings screen leads to the language and permission screens; a chosen language is kept and marked. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * A list that is never laid out binds no view holders, and findViewHolderForAdapterPosition
     * would return null. Measuring and laying it out at exactly 1080 x 4000 binds every row that
     * fits in 4000 px, and the helper does so again on each call.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void choosingALanguageStoresAndAppliesIt() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.binding.tvMoreLanguage.performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(MoreLanguageActivity.class.getName(), next.getComponent().getClassName());

        MoreLanguageActivity languages = Robolectric.buildActivity(MoreLanguageActivity.class, next).setup().get();
        RecyclerView list = languages.binding.rvLanguageList;
        // Nothing stored: the first row, the device language, is the selected one.
        assertEquals(0, languages.adapter.selectedIndex);
        // Row 2 is the language whose code is "ja"; idling runs the work the selection posts.
        row(list, 2).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, languages.adapter.selectedIndex);
        // The stored key "languageCode" is read with a null default, so a missing value fails the
        // check.
        assertEquals("ja", PreferenceUtil.get("languageCode", (String) null));
        assertEquals("ja", LocaleManager.getLanguage());
        // The first locale of the activity's own configuration shows the language was applied to
        // the screen, not only stored.
        assertEquals("ja", languages.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // Opened again, the screen marks the stored language.
        assertEquals(2, Robolectric.buildActivity(MoreLanguageActivity.class, next).setup().get().adapter.selectedIndex);
    }

    @Test
    public void permissionScreenListsEachPermissionWithItsState() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.binding.tvSystemPermissionManager.performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(PermissionManageActivity.class.getName(), next.getComponent().getClassName());

        PermissionManageActivity permissions = Robolectric.buildActivity(PermissionManageActivity.class, next).setup().get();
        RecyclerView list = permissions.binding.permissionList;
        // Three permissions are listed; row 1 is the camera.
        assertEquals(3, list.getAdapter().getItemCount());
        // The camera is not granted under Robolectric.
        TextView status = row(list, 1).findViewById(R.id.permission_status);
        // Comparing with the resource string keeps the check valid in any app language.
        assertEquals(permissions.getString(R.string.Key_Authority_disable), status.getText().toString());
    }
}
