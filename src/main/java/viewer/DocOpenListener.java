package viewer;

import com.landarix.document.view.activity.DocGroupActivity;

/**
 * The document screen as the host of its open-document dialog (the bridge the dialog's source
 * taps read the screen from).
 */
public final class DocOpenListener extends DocGroupBridge {
    public DocOpenListener(DocGroupActivity activity) {
        super(activity);
    }
}
