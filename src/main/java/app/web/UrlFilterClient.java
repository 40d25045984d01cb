package app.web;

import android.webkit.URLUtil;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class UrlFilterClient extends WebViewClient {

    // Only network URLs are loaded inside the WebView; other schemes are blocked.
    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
        // Returning true cancels the load, so only http and https URLs stay in the WebView; other
        // schemes are not followed.
        return !URLUtil.isNetworkUrl(request.getUrl().toString());
    }
}
