// Stand-in for ZXing Android Embedded's ScanOptions under the name the code uses: which activity
// scans, for which formats, with which extras.
package barcode;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class ScanRequest {
    /**
     * Left unset, it stays null here, while ScanOptions falls back to its own CaptureActivity.
     */
    public Class<?> captureActivity;
    public Collection<String> desiredFormats;
    public final Map<String, Object> extras = new HashMap<>();

    /** The intent that starts the capture activity. */
    public Intent createScanIntent(Context context) {
        Intent intent = new Intent(context, captureActivity);
        intent.setAction("com.google.zxing.client.android.SCAN");
        if (desiredFormats != null) {
            intent.putExtra("SCAN_FORMATS", String.join(",", desiredFormats));
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Bundle bundle = new Bundle();
        for (Map.Entry<String, Object> entry : extras.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof Integer) {
                bundle.putInt(entry.getKey(), (Integer) value);
            } else if (value instanceof Long) {
                bundle.putLong(entry.getKey(), (Long) value);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(entry.getKey(), (Boolean) value);
            } else if (value != null) {
                bundle.putString(entry.getKey(), value.toString());
            }
        }
        intent.putExtras(bundle);
        return intent;
    }
}
