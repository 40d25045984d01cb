/*
 * Shows the clear icon while the URL field holds any text and sets it to GONE, taking no layout
 * space, once the field is empty.
 */
package web.browse;

import android.text.Editable;
import android.view.View;

import ui.watcher.EditableTextWatcher;

public final class UrlTextWatcher implements EditableTextWatcher
{
    public final WebBrowseFragment fragment;

    public UrlTextWatcher( WebBrowseFragment fragment )
    {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged( Editable s )
    {
        fragment.binding.ivClear.setVisibility( s.length() > 0 ? View.VISIBLE : View.GONE );
    }
}
