/*
 * Carries a BusinessCardActivity into the BusinessCardView.OnElementClickListener role; the
 * activity is fixed at construction in a final field.
 */
package app.view.callback;

import com.landarix.template.view.activity.BusinessCardActivity;
import com.landarix.template.view.widget.BusinessCardView;

public final class BusinessCardViewListener implements BusinessCardView.OnElementClickListener {

    public final BusinessCardActivity activity;

    public BusinessCardViewListener(BusinessCardActivity activity) {
        this.activity = activity;
    }

}
