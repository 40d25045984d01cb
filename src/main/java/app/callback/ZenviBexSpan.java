/*
 * A clickable text span on the device management screen. Tapping it opens the activity's configure
 * guide, and it draws its text in the secondary blue colour without an underline.
 */
package app.callback;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.landarix.eprinter.R;
import com.landarix.printer.connect.view.activity.DeviceManageActivity;

import app.printer.job.DualModePrinter;

public final class ZenviBexSpan extends ClickableSpan {

    public final DeviceManageActivity activity;
    public final DualModePrinter printer;

    public ZenviBexSpan(DeviceManageActivity deviceManageActivity, DualModePrinter printer) {
        this.activity = deviceManageActivity;
        this.printer = printer;
    }

    @Override // android.text.style.ClickableSpan
    public void onClick(View view) {
        DeviceManageActivity deviceManageActivity = this.activity;

        int defaultResult = DeviceManageActivity.DEFAULT_RESULT;
        deviceManageActivity.goConfigureGuide();

        String ssid = this.printer.ssid;

        "".equals(ssid);
    }

    /**
     * Replaces the default link look: the colour comes from R.color.colorBlueSecondary, and the
     * underline that ClickableSpan draws by default is turned off.
     */
    @Override // android.text.style.ClickableSpan
    public void updateDrawState(TextPaint textPaint) {
        textPaint.setColor(this.activity.getColor(R.color.colorBlueSecondary));
        textPaint.setUnderlineText(false);
    }
}
