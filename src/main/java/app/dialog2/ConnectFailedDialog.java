/*
 * Shows a bottom sheet that explains why a printer connection failed, with tips and an icon chosen
 * by connection type. Callers get the instance from findOrCreate, then call setPrinter. setPrinter
 * shows the dialog, stores the job and type, and fills the content either at once or, before the
 * views are bound, through a posted runnable. retryCount feeds the content and is reset on
 * dismissal unless keepRetryCount is true. setPrinter clears that flag at the end of each call.
 */
package app.dialog2;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.o_2;
import androidx.fragment.app.FragmentManager;

import com.landarix.eprinter.R;
import com.landarix.printer.databinding.ConnectFailedDialogBinding;

import app.action.ClickDispatcher2;
import app.ui.click.ViewClickDispatcher;
import app.connect.ConnectionType;
import handler.ClickHandler;
import app.printer.job.DualModePrinter;
import app.printer.job.PrintJob;
import resources.ResourceHolder;
import app.material2.ActionRunnable;
import ui.dialog2.BottomDialog;

public class ConnectFailedDialog extends BottomDialog<ConnectFailedDialogBinding> {
    public static final int DIALOG_ID = 0;

    /**
     * Looks up any fragment registered under the full class name and passes it, together with a
     * new instance, to o_2.y0. The result is cast to this class, and the manager and tag are
     * stored on it for later show calls.
     */
    public static ConnectFailedDialog findOrCreate(FragmentManager fragmentManager) {
        final String tag = ConnectFailedDialog.class.getName();
        ConnectFailedDialog dialog = (ConnectFailedDialog) o_2.y0(fragmentManager.C(tag), new ConnectFailedDialog());
        dialog.fragmentManager = fragmentManager;
        dialog.tag = tag;
        return dialog;
    }

    public PrintJob printer;
    public ConnectionType connectionType;
    /**
     * updateContent shows the reconfigure tip once this reaches 2, and onDismiss sets it back to 0
     * unless keepRetryCount is true.
     */
    public int retryCount;
    public boolean keepRetryCount;

    public RetryListener retryListener;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        binding.closeIcon.setOnClickListener(new ClickDispatcher2(this, 24));
        binding.restartConnectButton.setOnClickListener(new ClickHandler(this, 23));

        binding.changeConnectTypeButton.setOnClickListener(new ViewClickDispatcher(this, 26));
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);

        if (!keepRetryCount) {
            retryCount = 0;
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public final void updateContent() {
        // Returns without effect before the views are bound; setPrinter covers that case by
        // posting a deferred call.
        if (binding == null) {
            return;
        }

        final StringBuilder messages = new StringBuilder();
        final Drawable icon;
        // WIFI and REMOTE share the first tip and the SSID row, and only tips two and three differ
        // by type. Any other value, including null, takes the Bluetooth branch.
        if (connectionType == ConnectionType.WIFI || connectionType == ConnectionType.REMOTE) {
            messages.append(A(R.string.Key_LANprinterfailedtips1));
            messages.append("\n");

            if (connectionType == ConnectionType.WIFI) {
                messages.append(A(R.string.Key_LANprinterfailedtips2));
            } else {
                messages.append(A(R.string.Key_Remoteprinterfailedtips2));
            }
            messages.append("\n");

            if (connectionType == ConnectionType.WIFI) {
                messages.append(A(R.string.Key_LANprinterfailedtips3));
            } else {
                messages.append(A(R.string.Key_Remoteprinterfailedtips3));
            }

            binding.wifiNameText.setVisibility(View.VISIBLE);
            // For these two types the stored job must be a DualModePrinter, or the cast throws. A
            // null or empty SSID shows the query-failed text instead.
            DualModePrinter wifiPrinter = (DualModePrinter) printer;
            final String ssid = wifiPrinter.ssid;
            if (TextUtils.isEmpty(ssid)) {
                binding.wifiNameText.setText(R.string.Key_QueryFailed);
            } else {
                binding.wifiNameText.setText(ssid);
            }

            // For example, retryCount 1 hides the tip, while 2 or more shows it.
            binding.reconfigureTipsText.setVisibility(retryCount >= 2 ? View.VISIBLE : View.GONE);

            icon = ResourceHolder.Loader.load(b0(), R.drawable.connect_icon_default_wifi_printer_not_find);
        } else {
            messages.append(A(R.string.Key_BTprinterfailedtips1));
            messages.append("\n");
            messages.append(A(R.string.Key_BTprinterfailedtips2));
            messages.append("\n");
            messages.append(A(R.string.Key_BTprinterfailedtips3));

            binding.wifiNameText.setVisibility(View.GONE);
            binding.reconfigureTipsText.setVisibility(View.GONE);

            // Changing the connection type is not offered for the Bluetooth case.
            binding.changeConnectTypeButton.setVisibility(View.GONE);

            icon = ResourceHolder.Loader.load(b0(), R.drawable.connect_icon_default_printer_not_find);
        }

        // Places the chosen icon above the message text.
        binding.messageText.setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);

        binding.messageText.setText(messages);
    }

    public final void setPrinter(PrintJob printer, ConnectionType connectionType) {
        show();

        this.printer = printer;
        this.connectionType = connectionType;

        // the views may not exist yet, so the update is deferred until they are bound
        if (binding == null) {
            new Handler().post(new ActionRunnable(this, 4));
        } else {
            // When the views already exist, the content is refreshed at once from the fields set
            // just above.
            updateContent();
        }

        // Because this is cleared on every call, retryCount survives a dismissal only if the flag
        // is set to true after this call returns.
        keepRetryCount = false;
    }

    /**
     * Callback for a retry; onRetry receives the print job concerned.
     */
    public interface RetryListener {
        void onRetry(PrintJob printJob);
    }
}
