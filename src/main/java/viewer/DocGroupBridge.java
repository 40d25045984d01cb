package viewer;

import app.document.dialog.OpenDocumentDialog;

import com.landarix.document.view.activity.DocGroupActivity;

/**
 * Ties the "open a document" dialog to the document group screen that showed it, so a chosen
 * source opens there.
 */
public class DocGroupBridge implements OpenDocumentDialog.Listener {
    public final DocGroupActivity activity;

    public DocGroupBridge(DocGroupActivity activity) {
        this.activity = activity;
    }
}
