package viewer;

import android.widget.CompoundButton;

import com.landarix.document.view.activity.DocViewingActivity;

/**
 * Opens and closes the document viewer's print settings panel with its check box.
 */
public final class DocSettingCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final DocViewingActivity activity;
    public final int kind;

    public DocSettingCheckListener(DocViewingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        // One panel at a time: opening the print settings closes the layout panel.
        if (checked) {
            activity.binding.cbLayout.setChecked(false);
            activity.sizeFragment.panelHost.show(activity.sizeFragment);
        } else {
            activity.sizeFragment.panelHost.hide(activity.sizeFragment);
        }
    }
}
