/*
 * Routes radio-group check changes for two screens, chosen by action. Action 0 drives the
 * multi-image editor's mode pager, and any other value switches the banner list's layout mode. The
 * owner is cast to the matching activity type, so action and owner must agree.
 */
package app.imageedit;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.g1_2;

import app.viewer.material.BaseBindingActivity;

import banner.CharArrayAdapter;

import com.landarix.image.databinding.MultiImageEditActivityBinding;
import com.landarix.toolbox.databinding.BannerActivityBinding;
import com.landarix.image.multi.view.activity.MultiImageEditActivity;
import com.landarix.toolbox.view.activity.BannerActivity;

public final class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final BaseBindingActivity owner;
    public final int action;

    public RadioCheckListener(BaseBindingActivity owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (action) {
            case 0: {
                MultiImageEditActivity activity = (MultiImageEditActivity) owner;
                // When no view matches checkedId, button is null, and this branch skips it.
                CompoundButton button = (RadioButton) group.findViewById(checkedId);
                if (button != null && button.isChecked()) {
                    ((MultiImageEditActivityBinding) activity.binding).vpEditMode.setCurrentItem(group.indexOfChild(button), false);
                    View adjustButton = ((MultiImageEditActivityBinding) activity.binding).rbTemplate;
                    if (button == adjustButton) {
                        // A second tap on the template tab opens its layouts; the listener is
                        // set after this check so the tap that checked it does not count.
                        adjustButton.post(() -> adjustButton.setOnClickListener(activity.clickHandler));
                    } else {
                        adjustButton.setOnClickListener(null);
                    }
                    if (activity.modeTabBar) {
                        // Only in tab-bar mode is the checked id of rgModeTabBar passed to
                        // trackLayoutSelection.
                        activity.viewModel.trackLayoutSelection(((MultiImageEditActivityBinding) activity.binding).rgModeTabBar.getCheckedRadioButtonId());
                    }
                }
                return;
            }
            default: {
                BannerActivity activity = (BannerActivity) owner;
                CompoundButton button = (RadioButton) group.findViewById(checkedId);
                if (button.isChecked()) {
                    CharArrayAdapter adapter = activity.adapter;
                    // The horizontal button gives mode 0 and any other button gives mode 1. The
                    // adapter is then notified with notifyDataSetChanged.
                    adapter.mode = button != ((BannerActivityBinding) activity.binding).rbHorizontal ? 1 : 0;
                    adapter.notifyDataSetChanged();
                }
                return;
            }
        }
    }

}
