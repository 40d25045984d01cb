package toggle;

import android.widget.CompoundButton;

import com.landarix.document.view.activity.DocViewingActivity;

/**
 * Check changes of the document viewer: kind 1 opens and closes the layout panel.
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
                DocViewingActivity activity = (DocViewingActivity) target;
                // One panel at a time: opening the layout panel closes the print settings.
                if (checked) {
                    activity.binding.cbSetting.setChecked(false);
                    activity.settingPanel.panelHost.show(activity.settingPanel);
                } else {
                    activity.settingPanel.panelHost.hide(activity.settingPanel);
                }
                break;
            }
        }
    }
}
