package document.viewer;

import com.landarix.document.view.activity.DocViewingActivity;

import document.fragment.DocLayoutSettingFragment;

/**
 * Layout setting listener that holds the viewing activity; it adds no members of its own.
 */
public final class DocViewingBridge implements DocLayoutSettingFragment.DocLayoutSettingListener {

    public final DocViewingActivity activity;

    public DocViewingBridge( DocViewingActivity activity) {
        this.activity = activity;
    }
}
