package print;

import android.view.View;

import com.landarix.web.view.activity.WebpagePrintActivity;

import session.PrintSession;

/**
 * Print mode of the web page screen: the print button turns into the choice of what to print.
 */
public final class PrintHelper {
    public final WebpagePrintActivity activity;
    public final View printButton;
    public final PrintSession session;

    public PrintHelper(WebpagePrintActivity activity, View searchBar, View printButton) {
        this.activity = activity;
        this.printButton = printButton;
        this.session = new PrintSession(searchBar, activity.binding.groupPrint);
    }

    public final void stop() {
        session.stop();
    }
}
