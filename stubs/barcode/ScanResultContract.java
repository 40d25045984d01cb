// Stand-in for ZXing Android Embedded's ScanContract under the name the code uses: starts the scan
// of a ScanRequest and reads the scanned text from the result.
package barcode;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.ComponentActivity;

import contract.ResultContract;

import scanner.ScanResult;

public class ScanResultContract extends ResultContract<ScanRequest, ScanResult> {
    @Override
    public Intent createIntent(ComponentActivity context, ScanRequest input) {
        return input.createScanIntent(context);
    }

    /** The scanned text, or an empty result (null contents) when the scan was cancelled. */
    @Override
    public ScanResult parseResult(int resultCode, Intent intent) {
        if (resultCode == Activity.RESULT_OK && intent != null) {
            return new ScanResult(intent.getStringExtra("SCAN_RESULT"), intent.getStringExtra("SCAN_RESULT_FORMAT"), intent);
        }
        return new ScanResult(null, null, intent);
    }
}
