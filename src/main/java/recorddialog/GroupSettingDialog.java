package recorddialog;

import android.os.Bundle;
import android.view.View;

import dialog.GroupSelectDialog;

/**
 * The scan record screen's "move to group" dialog: the group picker of dialog.GroupSelectDialog
 * under the title the screen gives it.
 */
public class GroupSettingDialog extends GroupSelectDialog {
    /** The title's string resource; 0 keeps the layout's title. */
    public int titleRes;

    @Override
    public void R(View view, Bundle savedInstanceState) {
        super.R(view, savedInstanceState);
        if (titleRes != 0) {
            binding.titleText.setText(titleRes);
        }
    }
}
