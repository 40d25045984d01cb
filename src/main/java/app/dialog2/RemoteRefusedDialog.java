/*
 * Theme dialog telling the user a remote connection was refused. Its title and tip text come from
 * resources through o_2.a, and its button is tinted with the red color resource.
 */
package app.dialog2;

import androidx.activity.o_2;

import com.landarix.eprinter.R;

import ui.dialog2.ThemeDialog;

public class RemoteRefusedDialog extends ThemeDialog {
    public static final int DIALOG_ID = 0;

    public RemoteRefusedDialog() {
        this.title = o_2.a.getString(R.string.Key_RefuseRemote);
        this.negativeText = o_2.a.getString(R.string.Key_RefuseRemotetips1);
        this.buttonColor = o_2.a.getColor(R.color.colorRed);
    }
}
