package document.viewer;

import com.landarix.document.view.activity.DocViewingActivity;

import document.fragment.DocLayoutSettingFragment;

/**
 * Layout setting listener of the viewing activity: closing the layout panel unchecks its button.
 */
public final class DocViewingBridge implements DocLayoutSettingFragment.DocLayoutSettingListener {

    public final DocViewingActivity activity;

    public DocViewingBridge( DocViewingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss() {
        activity.binding.cbLayout.setChecked(false);
    }
}
