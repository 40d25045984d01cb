/*
 * Handles two clicks on the website list screen. Action 0 is the help icon: if the soft keyboard
 * is up, it sets showHelpAfterKeyboardHidden and hides the keyboard instead of showing help at
 * once. Any other action clears the URL field. Both branches briefly disable the clicked view
 * first.
 */
package web.browse;

import android.view.View;

import com.landarix.web.view.activity.WebpagePrintActivity;

import com.landarix.yxslib.util.KeyboardUtil;
import com.landarix.yxslib.util.ViewUtil;

import web.host.PrintListenerImpl;

public final class WebsiteClickListener implements View.OnClickListener
{
    public final int action;
    public final WebsiteListFragment fragment;

    public WebsiteClickListener( WebsiteListFragment fragment, int action )
    {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick( View v )
    {
        switch( action ) {
            case 0: { // click on help icon
                ViewUtil.disableClickBriefly( v );
                // With no printListener set, the help click does nothing.
                WebsiteListFragment.PrintListener listener = fragment.printListener;
                if( null != listener ) {
                    // printListener must be a PrintListenerImpl, or this cast throws
                    // ClassCastException.
                    WebpagePrintActivity activity = ( (PrintListenerImpl) listener ).activity;
                    if( KeyboardUtil.isSoftInputShown( activity ) ) {
                        activity.showHelpAfterKeyboardHidden = true;
                        KeyboardUtil.hideSoftInput( activity );
                    } else {
                        WebpagePrintActivity.showHelp( activity );
                    }
                }
                break;
            }

            default: { // click on clear text icon
                ViewUtil.disableClickBriefly( v );
                fragment.binding.etUrl.setText( null );
                break;
            }
        }
    }
}
