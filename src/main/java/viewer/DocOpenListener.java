package viewer;

import app.document.dialog.OpenDocumentDialog;

import com.landarix.document.view.activity.DocGroupActivity;

/**
 * The document screen as the host of its open-document dialog.
 */
public final class DocOpenListener implements OpenDocumentDialog.Listener {
    public final DocGroupActivity activity;

    public DocOpenListener(DocGroupActivity activity) {
        this.activity = activity;
    }
}
