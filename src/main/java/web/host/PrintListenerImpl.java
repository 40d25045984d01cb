package web.host;

import com.landarix.web.view.activity.WebpagePrintActivity;

import web.browse.WebsiteListFragment;

/**
 * Ties the website list to the web page screen that shows it, for the help and print actions.
 */
public class PrintListenerImpl implements WebsiteListFragment.PrintListener {
    public final WebpagePrintActivity activity;

    public PrintListenerImpl(WebpagePrintActivity activity) {
        this.activity = activity;
    }
}
