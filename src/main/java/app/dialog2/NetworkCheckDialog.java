/*
 * Builds a one-button theme dialog from string and color resources, attached to the given
 * fragment's manager under the class's simple name. The type chooses between a titled
 * check-network prompt and an untitled setup tip.
 */
package app.dialog2;

import androidx.activity.o_2;
import androidx.fragment.app.t_2;

import com.landarix.eprinter.R;

import ui.dialog2.ThemeDialog;

public final class NetworkCheckDialog extends ThemeDialog {
    public NetworkCheckDialog(t_2 fragment, int type) {
        // type 1 asks the user to check the network, any other type shows the setup tips
        if (type == 1) {
            this.fragmentManager = fragment.z();
            this.tag = NetworkCheckDialog.class.getSimpleName();
            this.title = fragment.getString(R.string.Key_CheckNetwork);
            this.negativeText = fragment.getString(R.string.Key_SetNetwork);
            this.hasSubtitle = false;
            this.showTwoButtons = false;
            this.neutralText = fragment.getString(R.string.Key_OK);
            this.buttonColor = o_2.a.getColor(R.color.colorAccent);
        } else {
            this.fragmentManager = fragment.z();
            this.tag = NetworkCheckDialog.class.getSimpleName();
            this.negativeText = fragment.getString(R.string.Key_SetNetworktips);
            this.showTwoButtons = false;
            this.neutralText = fragment.getString(R.string.Key_OK);
            this.buttonColor = o_2.a.getColor(R.color.colorAccent);
        }
    }
}
