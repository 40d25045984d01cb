package webpage;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.webkit.WebView;

/**
 * Draws the web page for printing: the part in view, or the whole page from top to bottom.
 */
public final class WebPageCapture {

    private WebPageCapture() {
    }

    public static Bitmap capture(WebView webView, boolean wholePage) {
        int width = Math.max(1, webView.getWidth());
        int height;
        if (wholePage) {
            // contentHeight is in CSS pixels; the scale turns it into view pixels.
            height = Math.round(webView.getContentHeight() * webView.getResources().getDisplayMetrics().density);
        } else {
            height = webView.getHeight();
        }
        height = Math.max(1, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        Canvas canvas = new Canvas(bitmap);
        if (!wholePage) {
            canvas.translate(-webView.getScrollX(), -webView.getScrollY());
        }
        webView.draw(canvas);
        return bitmap;
    }
}
