// Stand-in for ZXing Android Embedded's BarcodeCallback: receives the text of a decoded barcode.
package com.journeyapps.barcodescanner;

public interface BarcodeCallback {
    void barcodeResult(String text);
}
