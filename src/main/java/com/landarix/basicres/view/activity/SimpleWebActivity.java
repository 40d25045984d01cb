/*
 * Shows one web page: the toolbar takes the title extra, the WebView loads the url extra, and back
 * presses walk the page history before leaving the screen. Link clicks go to SimpleWebClient,
 * which lets the WebView load only network URLs.
 */
package com.landarix.basicres.view.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;

import app.viewer.material.BaseBindingActivity;
import com.landarix.basicres.databinding.SimpleWebActivityBinding;

/**
 * 此类用于查看单个网页；
 */
public class SimpleWebActivity extends BaseBindingActivity<SimpleWebActivityBinding> {

    @Override
    public final void onBackPressed() {
        // Back closes the activity only once the WebView has no history left.
        if (binding.webView.canGoBack()) binding.webView.goBack();
        else super.onBackPressed();
    }


    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //setup view:
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        binding.toolbar.setTitle(title);
        // All settings are applied before loadUrl at the end, so the first page already uses them.
        WebSettings ws = binding.webView.getSettings();
        ws.setJavaScriptEnabled(true);
        ws.setAllowFileAccess(false);   //启用或禁止wenView访问文件数据;
        ws.setAllowContentAccess(false);   //启用或禁止wenView访问ConentProviders加载数据;
        ws.setCacheMode(WebSettings.LOAD_DEFAULT);    //缓存模式;
        // DOM storage and database storage are enabled for pages that use web storage.
        ws.setDomStorageEnabled(true);
        ws.setDatabaseEnabled(true);

        ws.setSupportZoom(true);    //支持缩放
        ws.setBuiltInZoomControls(true);    //设置支持缩放
        ws.setDisplayZoomControls(false);   //隐藏缩放按钮

        /*
         * MIXED_CONTENT_ALWAYS_ALLOW: 允许从任何来源加载内容，即使起源是不安全的;
         * MIXED_CONTENT_NEVER_ALLOW: 不允许Https加载Http的内容，即不允许从安全的起源去加载一个不安全的资源;
         * MIXED_CONTENT_COMPATIBILITY_MODE: 当涉及到混合式内容时，WebView 会尝试去兼容最新Web浏览器的风格;
         * 启用混合模式;
         * 在Android 5.0上默认是不会允许加载http与https混合内容的，需要设置webview允许其混合加载;
         */
        ws.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        ws.setJavaScriptEnabled(true);   //设置开启javascript脚本
        binding.webView.requestFocus();   //触摸焦点起作用
        binding.webView.setWebChromeClient(new WebChromeClient());
        binding.webView.setWebViewClient(new SimpleWebClient());   //设置以什么方式打开新的连接；

        String URL = intent.getStringExtra("url");
        // With no url extra nothing is loaded and the WebView stays blank.
        if (URL != null) binding.webView.loadUrl(URL);
    }
}
