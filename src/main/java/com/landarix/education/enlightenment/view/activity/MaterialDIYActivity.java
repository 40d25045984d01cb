/*
 * Shows a web page in SimpleWebActivity's web view on a white background, with a client that shows
 * progress when a page starts and hides it when it finishes. A negative error code while there is
 * no internet connection switches webLoader to its "loadFailed" state and sets up a retry when the
 * connection comes back. errorHandled stops repeated handling until it is cleared, and pageStarted
 * decides whether a finished load calls restoreOriginal.
 */
package com.landarix.education.enlightenment.view.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.activity.k_2;

import app.placeholder.PlaceholderWrapper;
import com.landarix.basicres.view.activity.SimpleWebActivity;
import com.landarix.yxslib.util.NetworkUtil;

public class MaterialDIYActivity extends SimpleWebActivity {
    public static final int INIT_MARKER = 0;

    public PlaceholderWrapper webLoader;

    /** The page's client; androidx.activity.k_2 kind 17 clears errorHandled and reloads on reconnect. */
    public abstract class DIYWebClient extends WebViewClient {
        public final MaterialDIYActivity activity = MaterialDIYActivity.this;
        public boolean errorHandled;
    }

    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.rootView.setBackgroundColor(Color.WHITE);

        binding.webView.setWebViewClient(new DIYWebClient() {
            public boolean pageStarted = false;
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                pageStarted = true;
                showProgress();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The error path clears pageStarted, so a load that finishes after an offline
                // failure hides progress but leaves the "loadFailed" state in place.
                if (pageStarted) {
                    webLoader.restoreOriginal();
                }
                hideProgress();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // WebViewClient's ERROR_ constants are negative, so only those codes are handled,
                // and a second error is skipped while errorHandled is set.
                if (!(error.getErrorCode() < 0) || errorHandled) {
                    return;
                }
                // While a connection exists the error is left to the web view; only offline
                // failures get the placeholder and the reconnect retry.
                if (NetworkUtil.hasInternetConnection()) {
                    return;
                }
                pageStarted = false;
                errorHandled = true;
                webLoader.showState("loadFailed");
                NetworkUtil.retryOnReconnect(MaterialDIYActivity.this, MaterialDIYActivity.this,
                        new k_2(this, 17));
            }
        });
        // The client's callbacks use webLoader, so they rely on no page event arriving before this
        // assignment.
        webLoader = new PlaceholderWrapper(binding.webView);
    }
}
