/*
 * Holds the text style panel fragment as the view model's download listener, keeping only that
 * fragment reference.
 */
package textstyle;

import textstylemodel.TextStyleViewModel;

public final class DownloadCallback implements TextStyleViewModel.DownloadListener {
    public final TextStylePanelFragment fragment;

    public DownloadCallback(TextStylePanelFragment fragment) {
        this.fragment = fragment;
    }
}
