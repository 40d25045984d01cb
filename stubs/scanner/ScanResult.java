// Stand-in for ZXing Android Embedded's ScanIntentResult under the name the code uses: the text
// a scan returned (null when cancelled).
package scanner;

import android.content.Intent;

public class ScanResult {
    public final String contents;
    public final String formatName;
    public final Intent originalIntent;

    public ScanResult(String contents, String formatName, Intent originalIntent) {
        this.contents = contents;
        this.formatName = formatName;
        this.originalIntent = originalIntent;
    }
}
