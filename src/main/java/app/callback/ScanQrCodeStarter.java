package app.callback;

import android.view.View;

import com.landarix.printer.connect.view.activity.ScanQRCodeActivity;
import com.landarix.printer.databinding.ScanQrCodeActivityBinding;

/**
 * Posted once the connect tip of the QR-code screen is shown: its hint appears and its animation
 * starts (closing the tip hides the hint again).
 */
public final class ScanQrCodeStarter implements Runnable {
    public final ScanQRCodeActivity activity;

    public ScanQrCodeStarter(ScanQRCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ScanQrCodeActivityBinding binding = activity.binding;
        binding.tipConnect.hintView.setVisibility(View.VISIBLE);
        binding.tipConnect.animation.playAnimation();
    }
}
