package com.landarix.eprinter.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.home2.MineFragment;
import app.scan.BleScanner;

import com.landarix.eprinter.databinding.MineFragmentBinding;
import com.landarix.help.databinding.SalesSupportDialogBinding;
import com.landarix.setting.view.activity.SelectModelActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import server.StandInServerRule;

/** The Me tab's "Help and feedback" sheet: each Copy puts on the clipboard the contact its row shows. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class HelpFeedbackSheetTest {
    @Rule
    public final StandInServerRule serverRule = new StandInServerRule();

    @After
    public void noPrinterInUse() {
        BleScanner.connectedDevice = null;
    }

    @Test
    public void eachCopyCopiesTheContactThatItsRowShows() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class);
        MainActivity main = AppStart.passLaunchGuide(
                AppStart.agreeAndOpenMain(splash, AppStart.launchToPrivacyDialog(splash)).get()).get();
        main.binding.rvModule.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MineFragment me = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MineFragment) {
                me = (MineFragment) fragment;
            }
        }
        TextView help = ((MineFragmentBinding) me.binding).tvHelpFeedback;
        // With no printer model known, the entry is not offered.
        assertFalse(help.isShown());

        // A printer model is picked on the app's model list (the home menu's item 8).
        SelectModelActivity select = Robolectric.buildActivity(SelectModelActivity.class).setup().get();
        select.adapter.select(select.viewModel.models.indexOf("B-006F"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(help.isShown());

        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        int copied = 0;
        for (int row = 0; row < 3; row++) {
            help.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            SalesSupportDialogBinding sheet = me.updateDialog.binding;
            TextView[][] rows = {{sheet.tvWechat1, sheet.tvCopyWechat1}, {sheet.tvWechat2, sheet.tvCopyWechat2},
                    {sheet.tvEmail, sheet.tvEmailCopy}};
            assertFalse(sheet.tvTitle.getText().toString().isEmpty());
            if (!rows[row][1].isShown()) {
                continue;
            }
            clipboard.clearPrimaryClip();
            rows[row][1].performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(rows[row][0].getText().toString().isEmpty());
            assertEquals(rows[row][0].getText().toString(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
            copied++;
        }
        assertEquals(2, copied);
    }
}
