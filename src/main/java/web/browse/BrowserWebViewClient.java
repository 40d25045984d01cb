/*
 * Drives WebBrowseFragment's loading state from WebView events while skipping the blank
 * "data:text/html," page. A page start sets loading and notifies the host secondary; a page finish
 * updates back/forward availability, notifies the host primary and clears loading. lastUrl carries
 * the previously finished URL into the next onPageFinished. Only http/https links stay in the
 * WebView; every other scheme is handed to the OS.
 */
package web.browse;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.URLUtil;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class BrowserWebViewClient extends WebViewClient
{
    public final WebBrowseFragment fragment;
    public String lastUrl;

    public BrowserWebViewClient( WebBrowseFragment fragment )
    {
        this.fragment = fragment;
    }

    @Override
    public void onPageStarted( WebView view, String url, Bitmap favicon )
    {
        if( !url.equals( "data:text/html," ) ) {
            fragment.notifyHostSecondary();
            fragment.loading = true;
        }
    }

    @Override
    public void onPageFinished( WebView view, String url )
    {
        // If the page finished before this one was the blank page, history is wiped so that Back
        // cannot return to it. For example, after blank followed by a real page, canGoBack below
        // reads false.
        if( TextUtils.equals( lastUrl, "data:text/html," ) ) {
            view.clearHistory();
        }

        if( !url.equals( "data:text/html," ) ) {
            fragment.viewModel.setCanGoBack( view.canGoBack() );
            fragment.viewModel.setCanGoForward( view.canGoForward() );

            fragment.notifyHostPrimary();
            fragment.loading = false;
        }

        lastUrl = url;
    }

    @Override
    public boolean shouldOverrideUrlLoading( WebView view, WebResourceRequest request )
    {
        String url = request.getUrl().toString();

        // For http and https, returning false lets the WebView load the link itself.
        if( URLUtil.isNetworkUrl( url ) ) {
            return false;
        }

        try { // Otherwise allow the OS to handle it
            Intent intent = new Intent( Intent.ACTION_VIEW, Uri.parse( url ) );
            fragment.startActivity( intent, null );
        } catch( Exception ignored ) {}
        // Returns true even when no activity could take the intent, so the WebView never tries to
        // load schemes such as mailto: on its own.
        return true;
    }
}
