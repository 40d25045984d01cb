package webpage;

import com.landarix.web.view.activity.WebpagePrintActivity;

import web.host.PrintListenerImpl;

/**
 * The web page screen as the host of its website list.
 */
public final class PrintListener extends PrintListenerImpl {

    public PrintListener(WebpagePrintActivity activity) {
        super(activity);
    }
}
