/*
 * Tracks the store WebView's page state for StoreFragment. On each page start, it restores the
 * page wrapper's original view and passes canGoBack to the fragment's backCallback. On a failed
 * load while offline, it clears history, shows the network-loss state and registers a reconnect
 * action. Both handlers skip this work while the fragment's C() returns false.
 */
package app.home2;

import android.graphics.Bitmap;
import android.webkit.URLUtil;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.landarix.eprinter.databinding.StoreFragmentBinding;
import com.landarix.yxslib.util.NetworkUtil;

public final class StoreWebViewClient extends WebViewClient
{
    /**
     * Set by the first handled offline error; while true, later errors skip the network-loss
     * handling.
     */
    public boolean errorShown;
    public final StoreFragment fragment;

    public StoreWebViewClient(StoreFragment storeFragment)
    {
        this.fragment = storeFragment;
    }

    @Override
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap)
    {
        super.onPageStarted(webView, str, bitmap);
        StoreFragment storeFragment = this.fragment;
        if (!storeFragment.C())
        {
            return;
        }
        storeFragment.pageBinder.restoreOriginal();
        storeFragment.backCallback.b(((StoreFragmentBinding) storeFragment.binding).storeWebView.canGoBack());
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError)
    {
        StoreFragment storeFragment = this.fragment;
        // Negative codes are WebViewClient's ERROR_* constants, for example ERROR_HOST_LOOKUP is
        // -2, so HTTP error statuses do not reach this branch.
        if (storeFragment.C() && webResourceError.getErrorCode() < 0 && !errorShown && !NetworkUtil.hasInternetConnection())
        {
            errorShown = true;
            // With history cleared and false passed to backCallback, back presses no longer step
            // into pages that failed to load.
            webView.clearHistory();
            storeFragment.pageBinder.showNetworkLoss();
            storeFragment.backCallback.b(false);
            NetworkUtil.runOnReconnect(storeFragment, new androidx.activity.k_2(this, 19));
        }
    }

    // Only network URLs are loaded inside the WebView
    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest)
    {
        return !URLUtil.isNetworkUrl(webResourceRequest.getUrl().toString());
    }
}
