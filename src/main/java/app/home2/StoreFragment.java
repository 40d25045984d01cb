package app.home2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;

import androidx.activity.ComponentActivity;

import com.landarix.basiclib.manager.LocaleManager;
import com.landarix.eprinter.databinding.StoreFragmentBinding;

import app.placeholder.PlaceholderWrapper;

public class StoreFragment extends BaseTabFragment<StoreFragmentBinding>
{
    public static final int DEFAULT_INDEX;
    public PlaceholderWrapper pageBinder;
    /**
     * Kept as a field so StoreWebViewClient can pass the WebView's back state to its b method.
     */
    public androidx.activity.i_2 backCallback;

    static
    {
        DEFAULT_INDEX = 0;
    }

    @Override
    public final void F(Context context)
    {
        super.F(context);
        ComponentActivity componentActivity = Z();
        // Constructed with false. onPageStarted later passes canGoBack to b, and onReceivedError
        // passes false.
        androidx.activity.i_2 callback = new androidx.activity.i_2(false)
        {
            @Override
            public final void a()
            {
                int i = StoreFragment.DEFAULT_INDEX;
                StoreFragment storeFragment = StoreFragment.this;
                // canGoBack is checked again here, so a call with empty history does nothing.
                if (((StoreFragmentBinding) storeFragment.binding).storeWebView.canGoBack())
                {
                    ((StoreFragmentBinding) storeFragment.binding).storeWebView.goBack();
                }
            }
        };
        this.backCallback = callback;
        // Registered on the activity's back dispatcher in F (attach), before any page loads, and
        // removed there when this fragment is destroyed.
        componentActivity.h.addCallback(this, callback);
    }

    @Override
    public final View I(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle)
    {
        View onCreateView = super.I(layoutInflater, viewGroup, bundle);
        LocaleManager.applyLanguage(b0().getApplicationContext());
        return onCreateView;
    }

    @Override
    public final void R(View view, Bundle bundle)
    {
        WebSettings settings = ((StoreFragmentBinding) this.binding).storeWebView.getSettings();
        // JavaScript, DOM storage and windows opened by script are enabled for the store page.
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setSupportZoom(true);
        // Cache mode 2 is WebSettings.LOAD_NO_CACHE, so each load goes to the network.
        settings.setCacheMode(2);
        settings.setBuiltInZoomControls(true);
        // Pinch zoom works while the on-screen zoom buttons stay hidden.
        settings.setDisplayZoomControls(false);
        settings.setDomStorageEnabled(true);
        // A wide viewport with overview mode lays pages out at their declared width and zooms out
        // to fit the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        ((StoreFragmentBinding) this.binding).storeWebView.requestFocus();
        ((StoreFragmentBinding) this.binding).storeWebView.setWebChromeClient(new WebChromeClient());
        ((StoreFragmentBinding) this.binding).storeWebView.setWebViewClient(new StoreWebViewClient(this));
        // pageBinder must exist before loadUrl, since the client's onPageStarted and
        // onReceivedError use it.
        this.pageBinder = new PlaceholderWrapper(((StoreFragmentBinding) this.binding).storeWebView);
        ((StoreFragmentBinding) this.binding).storeWebView.loadUrl("https://store.example");
    }

    @Override
    public final View getIndicatorView()
    {
        return ((StoreFragmentBinding) this.binding).toolbar;
    }
}
