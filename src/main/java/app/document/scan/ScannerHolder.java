/*
 * Holds one DocumentScanner, created with the holder and never replaced.
 */
package app.document.scan;

import app.document.DocumentScanner;

public final class ScannerHolder {
    public final DocumentScanner scanner;

    public ScannerHolder() {
        scanner = new DocumentScanner();
    }
}
