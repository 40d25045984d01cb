/*
 * Routes every editor action from the URL field, whatever its actionId, to a click on the search
 * icon, and returns true so that the action counts as handled.
 */
package web.browse;

import android.view.KeyEvent;
import android.widget.TextView;

public final class SearchEditorListener implements TextView.OnEditorActionListener
{
    public final WebBrowseFragment fragment;

    public SearchEditorListener( WebBrowseFragment fragment )
    {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction( TextView v, int actionId, KeyEvent event )
    {
        fragment.binding.ivSearch.callOnClick();
        return true;
    }
}
