/*
 * Full-screen QR scanning screen built on the journeyapps barcode scanner view. onCreate styles
 * the status bar, sizes a square framing rectangle from the screen size, creates a capture manager
 * bound to the scanner view and arms a single decode. The lifecycle, permission, save-state and
 * key callbacks then forward to the capture manager or the scanner view, so scanning follows the
 * activity's state.
 */
package com.landarix.printer.connect.view.activity;

import app.action.ClickDispatcher;
import app.action.ClickDispatcher2;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import barcode.FrameSize;

import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.landarix.printer.databinding.ScanQrCodeActivityBinding;
import com.landarix.yxslib.util.ScreenUtil;

import app.viewer.material.BaseBindingActivity;

import handler.ViewClickHandler;

public class ScanQRCodeActivity extends BaseBindingActivity<ScanQrCodeActivityBinding> {
    public static final int REQUEST_CODE = 0;

    public static final int DEFAULT_RESULT = RESULT_CANCELED;

    public com.journeyapps.barcodescanner.b_2 captureManager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        // Lets the layout extend under the status bar while still coloring it; setStatusBarColor
        // only takes effect when FLAG_TRANSLUCENT_STATUS is cleared and
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // A translucent black, so the camera preview stays visible behind the status bar.
        int parseColor = Color.parseColor("#60000000");
        window.setStatusBarColor(parseColor);

        int screenWidth = ScreenUtil.getScreenWidth();
        int screenHeight = ScreenUtil.getScreenHeight();

        // Each side is five eighths of the screen, clamped to 240..1200 for width and 240..675 for
        // height, and the smaller one wins so the frame stays square. On a 1080 x 2340 screen: 675
        // and min(1462, 675) = 675, giving 675 x 675; on 320 x 480 the sides become 240 and 300,
        // giving 240.
        int d = Math.max(240, screenWidth * 5 / 8);
        d = Math.min(d, 1200);
        int h = Math.max(240, screenHeight * 5 / 8);
        h = Math.min(h, 675);

        int size = Math.min(d, h);
        binding.barcodeScanner.getBarcodeView().setFramingRectSize(new FrameSize(size, size));

        captureManager = new com.journeyapps.barcodescanner.b_2(this, binding.barcodeScanner);
        captureManager.c(getIntent(), savedInstanceState);

        // Decode a single barcode and then stop.
        DecoratedBarcodeView scannerView = captureManager.b;
        BarcodeView barcodeView = scannerView.a;
        DecoratedBarcodeView.b_2 wrappedCallback = scannerView.new b_2(captureManager.l);
        barcodeView.F = 2;
        barcodeView.J = wrappedCallback;
        barcodeView.i();

        binding.connectTipText.setOnClickListener(new ClickDispatcher(this, 14));
        binding.closeGuideIcon.setOnClickListener(new ClickDispatcher2(this, 19));
        binding.closeIcon.setOnClickListener(new ViewClickHandler(this, 18));
    }

    @Override
    public final void onResume() {
        super.onResume();
        captureManager.f();
    }

    @Override
    public final void onPause() {
        super.onPause();
        captureManager.d();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Mark the capture as destroyed and stop its pending work.
        captureManager.g = true;
        captureManager.h.a();
        // A null token removes every pending callback and message on that handler.
        captureManager.j.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        captureManager.e(requestCode, grantResults);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Goes into the Bundle that a recreated instance receives in onCreate, where it is passed
        // on to the capture manager.
        outState.putInt("SAVED_ORIENTATION_LOCK", captureManager.c);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // The scanner view gets the key first; the default handling runs only when it does not
        // consume it.
        return binding.barcodeScanner.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }
}
