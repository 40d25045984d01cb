package app.view.callback;

import card.ItemAdapter;
import com.landarix.template.view.activity.BusinessCardActivity;

/**
 * Item adapter listener that only keeps a reference to the business card activity.
 */
public final class BusinessCardCallback implements ItemAdapter.Listener {

    public final BusinessCardActivity activity;

    public BusinessCardCallback(BusinessCardActivity activity) {
        this.activity = activity;
    }

}
