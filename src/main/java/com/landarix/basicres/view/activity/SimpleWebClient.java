/*
 * Keeps link navigation inside the WebView for http and https links.
 */
package com.landarix.basicres.view.activity;

import android.webkit.URLUtil;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Other schemes, such as tel: or mailto:, return true and are dropped, since nothing here handles
 * them.
 */
public final class SimpleWebClient extends WebViewClient {

    /**
     * 在此回调下通过boolean控制要不要让WebView加载URL
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request){
        //返回false，意味着请求过程里，不管有多少次的跳转请求（即新的请求地址），均交给webView自己处理，这也是此方法的默认处理;
        //返回true，说明你自己想根据URL，做新的跳转;
        return !URLUtil.isNetworkUrl(request.getUrl().toString());   //非http urls 被拦截;
    }
}
