/*
 * Keeps the website list fragment as the website adapter's listener; it declares no methods of its
 * own.
 */
package web.browse;

import web.adapter.WebsiteAdapter;

public final class WebsiteAdapterCallback implements WebsiteAdapter.Listener
{
    public final WebsiteListFragment fragment;

    public WebsiteAdapterCallback( WebsiteListFragment fragment )
    {
        this.fragment = fragment;
    }

}
