/*
 * When printing starts, reads the current content of the activity's business card view and passes
 * it to the view model's saveContent in the same call.
 */
package app.view.callback;

import com.landarix.template.view.activity.BusinessCardActivity;
import app.preview.PrintPreviewFragment;

public final class BusinessCardSaveListener implements PrintPreviewFragment.PreviewActionListener {

    public final BusinessCardActivity activity;

    public BusinessCardSaveListener(BusinessCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPrintStart() {
        activity.businessCardViewModel.saveContent(activity.binding.businessCardView.getContent());
    }

}
