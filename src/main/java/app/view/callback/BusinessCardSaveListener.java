package app.view.callback;

import com.landarix.template.view.activity.BusinessCardActivity;
import print.PrintPreviewPanel;

public final class BusinessCardSaveListener implements PrintPreviewPanel.PreviewActionListener {

    public final BusinessCardActivity activity;

    public BusinessCardSaveListener(BusinessCardActivity activity) {
        this.activity = activity;
    }

    /**
     * Pushes the view's current content into the presenter before printing starts, so the print
     * uses what is on screen and not stale presenter data.
     */
    @Override
    public final void onPrintStart() {
        activity.businessCardPresenter.updateContent(activity.binding.businessCardView.getContent());
    }

}
