package app.document.viewer;

import android.widget.CompoundButton;

import com.landarix.scan.view.activity.GroupSettingActivity;

/**
 * Check changes of the scan group settings: kind 2 turns select mode on or off.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final Object target;
    public final int kind;

    public CheckedChangeListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        switch (kind) {
            default: {
                GroupSettingActivity activity = (GroupSettingActivity) target;
                // The marks show in select mode only; leaving it drops the picks, so a delete
                // takes no folder that shows no mark.
                activity.groupAdapter.selectionMode = checked;
                if (!checked) {
                    activity.viewModel.selectedGroupIds.clear();
                }
                activity.groupAdapter.notifyDataSetChanged();
                break;
            }
        }
    }
}
