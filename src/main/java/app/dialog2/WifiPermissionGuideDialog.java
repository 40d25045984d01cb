/*
 * Guide dialog about Wi-Fi permissions, bound to the given fragment manager under the class's
 * simple name. When its view is created, it joins two tip strings into the content text and sends
 * confirm clicks to a handler with code 22.
 */
package app.dialog2;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.c0_2;

import com.landarix.eprinter.R;
import com.landarix.printer.databinding.ConfigureGuidePermissionDialogBinding;

import handler.ClickHandler;
import ui.dialog2.BaseBindingDialog;

public final class WifiPermissionGuideDialog extends BaseBindingDialog<ConfigureGuidePermissionDialogBinding> {
    public static final int DIALOG_ID = 0;

    public WifiPermissionGuideDialog(c0_2 fragmentManager) {
        this.tag = WifiPermissionGuideDialog.class.getSimpleName();
        this.fragmentManager = fragmentManager;
        k0(false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        StringBuilder contentMsg = new StringBuilder();
        contentMsg.append(A(R.string.Key_WiFipermissionstips2));
        // The two newlines leave one blank line between the tips.
        contentMsg.append("\n\n");
        contentMsg.append(A(R.string.Key_WiFipermissionstips3));
        binding.contentText.setText(contentMsg);

        // The only click target wired here; the dialog offers no separate cancel control.
        binding.confirmText.setOnClickListener(new ClickHandler(this, 22));
    }
}
