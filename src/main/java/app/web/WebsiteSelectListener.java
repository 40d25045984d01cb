package app.web;

import com.landarix.web.view.activity.WebpagePrintActivity;

import web.browse.WebsiteListFragment;

/**
 * The web page screen as the website list's host: an address typed into the list is opened there.
 */
public final class WebsiteSelectListener implements WebsiteListFragment.Callback {
    public final WebpagePrintActivity activity;

    public WebsiteSelectListener(WebpagePrintActivity activity) {
        this.activity = activity;
    }
}
