package postcard;

import android.os.Bundle;
import android.view.View;

import app.ui.listeners.ViewClickDispatcher;

import app.scan.BleScanner;

import com.landarix.eprinter.R;
import com.landarix.help.databinding.SalesSupportDialogBinding;

import contact.ContactHandler;

import listeners.SwitchClickListener;

import ui.dialog2.BottomDialog;

/**
 * The "help and feedback" sheet of the profile page: copy the support contact, or pick the
 * service contact (which one depends on the connected printer) for the caller's callback.
 */
public class PostcardFragment extends BottomDialog<SalesSupportDialogBinding> {
    public static final int DEFAULT_FLAG = 0;

    /** Told which service contact was chosen (kind 28 of SwitchClickListener). */
    public Object callback;
    public OnContactListener contactListener = new ContactHandler();

    public interface OnContactListener {
        void onContact(String contactId);
    }

    @Override
    public final void R(View view, Bundle savedInstanceState) {
        // The service contact row shows what its Copy (kind 28) hands on for the printer in use.
        if (BleScanner.connectedDevice != null && "B-006F".equals(BleScanner.connectedDevice.model)) {
            binding.tvEmail.setText(R.string.sales_support_partner_shop);
        }
        binding.tvCopyWechat1.setOnClickListener(new ViewClickDispatcher(this, 22));
        binding.tvEmailCopy.setOnClickListener(new SwitchClickListener(this, 28));
        binding.tvCancel.setOnClickListener(v -> dismissSafely());
    }
}
