package session;

import android.view.View;

/**
 * The print mode of the web page screen: while active, the print choices (this view, whole page)
 * show in place of the search bar.
 */
public final class PrintSession {
    public final View searchBar;
    public final View printGroup;
    public boolean active;

    public PrintSession(View searchBar, View printGroup) {
        this.searchBar = searchBar;
        this.printGroup = printGroup;
    }

    public final void start() {
        active = true;
        searchBar.setVisibility(View.INVISIBLE);
        printGroup.setVisibility(View.VISIBLE);
    }

    public final void stop() {
        active = false;
        searchBar.setVisibility(View.VISIBLE);
        printGroup.setVisibility(View.GONE);
    }
}
