/*
 * Binds a BusinessCardActivity to the PhotoPickerDialog.Callback role and keeps it in a final
 * field set once at construction.
 */
package app.view.callback;

import dialog.PhotoPickerDialog;
import com.landarix.template.view.activity.BusinessCardActivity;

public final class BusinessCardCallback implements PhotoPickerDialog.Callback {

    public final BusinessCardActivity activity;

    public BusinessCardCallback(BusinessCardActivity activity) {
        this.activity = activity;
    }

}
