/*
 * Reuses the shared web screen for live chat: it sets the toolbar title and loads a support page
 * whose query carries the current locale.
 */
package com.landarix.help.view.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.landarix.basiclib.manager.LocaleManager;
import com.landarix.basicres.view.activity.SimpleWebActivity;
import com.landarix.eprinter.R;

@Route(path="/Help/CustomerService")
public class CustomerServiceActivity extends SimpleWebActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.toolbar.setTitle(R.string.Key_LiveChat);
        // Locale.toString joins language and country with an underscore, so en_US becomes en-US
        // for the query parameter.
        String language = LocaleManager.getLocale().toString().replace("_", "-");
        String url = "https://support.example/customerService/app/?language=" + language;
        binding.webView.loadUrl(url);
    }

}
