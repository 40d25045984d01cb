/*
 * Hosts an in-app browser. onViewCreated configures the WebView, installs BrowserWebViewClient to
 * track loading and back/forward state, and wires the URL field, search, clear and cancel
 * controls. loadUrlOrSearch turns typed text into a URL or a Google search. Both the URL field and
 * the WebView then show the result.
 */
package web.browse;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;

import app.click.SwitchClickListener;

import app.scan.listener.ActivityEventHandler;

import com.landarix.web.databinding.WebpageBrowseFragmentBinding;

import guide.GuideClickListener;

import ui.handlers.ClickHandler;

import ui.panel.BaseBindingFragment;

import web.viewmodel.WebBrowseViewModel;

public class WebBrowseFragment extends BaseBindingFragment< WebpageBrowseFragmentBinding >
{
    public static final int DEFAULT_TAG = 0;
    public static final int DEFAULT_INDEX = 0;

    public WebBrowseViewModel viewModel;
    public boolean loading; // true: web page or HTML is loading
    public Callback editorListener;

    @Override
    public final void onPreInflate()
    {
        viewModel = getParentViewModel( WebBrowseViewModel.class );
    }

    @Override
    public final void onViewCreated( View view, Bundle savedInstanceState )
    {
        WebSettings settings = binding.webView.getSettings();

        settings.setJavaScriptEnabled( true );
        settings.setJavaScriptCanOpenWindowsAutomatically( true );
        settings.setSupportZoom( true );
        settings.setDisplayZoomControls( false );
        settings.setBuiltInZoomControls( true );
        settings.setDomStorageEnabled( true );
        // Pages are always fetched from the network, never from the WebView cache.
        settings.setCacheMode( WebSettings.LOAD_NO_CACHE );
        settings.setDatabaseEnabled( true );
        settings.setAllowFileAccess( true );
        settings.setBlockNetworkImage( false ); // set to true to block image loading from network
        // Lets https pages load http images and media, but not http scripts or frames.
        settings.setMixedContentMode( WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE );

        binding.webView.setHorizontalScrollBarEnabled( false );
        binding.webView.setVerticalScrollBarEnabled( false );
        binding.webView.setWebChromeClient( new WebChromeClient() );
        // The client writes the loading flag and updates viewModel back/forward state as pages
        // start and finish.
        binding.webView.setWebViewClient( new BrowserWebViewClient( this ) );

        binding.etUrl.addTextChangedListener( new UrlTextWatcher( this ) );
        binding.etUrl.setOnEditorActionListener( new SearchEditorListener( this ) );
        binding.ivSearch.setOnClickListener( new ClickHandler( this, 18 ) );
        binding.ivClear.setOnClickListener( new GuideClickListener( this, 27 ) );
        binding.tvCancel.setOnClickListener( new SwitchClickListener( this, 26 ) );

        // Page state changes from the view model go to handler code 11 only while this view's
        // lifecycle is active.
        viewModel.pageState.observe(
                getViewLifecycleOwner(),
                new ActivityEventHandler( this, 11 ) );
    }

    public final void loadUrlOrSearch( String s )
    {
        // Text counts as a URL as it stands only if it has an http or https scheme and the whole
        // string matches WEB_URL.
        boolean isUrl = URLUtil.isNetworkUrl( s ) && Patterns.WEB_URL.matcher( s ).matches();
        String url;

        if( isUrl ) {
            url = s;
        } else {
            url = "https://" + s;
            isUrl = Patterns.WEB_URL.matcher( url ).matches();

            if( isUrl ) {
                // add https protocol
            } else {
                // Reached only when even the prefixed form fails. Non-empty text becomes an
                // encoded search query; empty text opens the search home page.
                if( !TextUtils.isEmpty( s ) ) {
                    url = "https://www.google.com/search?q=" + Uri.encode( s ); // search for keywords
                } else {
                    url = "https://www.google.com"; // nothing to search
                }
            }
        }

        // The final URL is written back to the field so the user sees what was loaded, and since
        // it is non-empty, UrlTextWatcher shows the clear icon.
        binding.etUrl.setText( url );
        binding.webView.loadUrl( url );
    }

    /** loadUrlOrSearch under the name the search button's click uses. */
    public final void loadUrl( String s )
    {
        loadUrlOrSearch( s );
    }

    public interface Callback {}
}
