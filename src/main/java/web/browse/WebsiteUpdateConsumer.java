/*
 * Applies the results of website operations to WebsiteListFragment. Action 0 follows the initial
 * load: the adapter takes the view model's list, refreshes, and Manage shows only if some website
 * passes TypeCheckPredicate(11). Every other action handles the outcome of adding a website. All
 * paths end by notifying the host primary.
 */
package web.browse;

import android.view.View;

import app.function.Consumer;

import app.image.TypeCheckPredicate;

import com.landarix.eprinter.R;

import util.ToastUtil;

public final class WebsiteUpdateConsumer implements Consumer
{
    public final int action;
    public final WebsiteListFragment fragment;

    public WebsiteUpdateConsumer( WebsiteListFragment fragment, int action )
    {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void accept( Object o )
    {
        // The cast runs before the switch, so every action needs a Boolean (or null) input. In the
        // add branch, a null result throws NullPointerException when it is unboxed.
        Boolean result = (Boolean) o;

        switch( action ) {
            case 0: {
                // The adapter shares the view model's list rather than copying it, which is why
                // the add branch needs only an insert notification.
                fragment.websiteAdapter.websites = fragment.viewModel.websites;
                fragment.websiteAdapter.notifyDataSetChanged();
                fragment.manageButton.setVisibility( fragment.viewModel.websites.stream()
                        .anyMatch( new TypeCheckPredicate( 11 ) ) ? View.VISIBLE : View.GONE );
                fragment.notifyHostPrimary();
                break;
            }

            default: { // result of adding a website
                if( result ) {
                    // The new website is assumed to be appended at the end. For example, a list of
                    // 5 after the add notifies position 4.
                    int position = fragment.viewModel.websites.size() - 1;
                    fragment.websiteAdapter.notifyItemInserted( position );
                    fragment.manageButton.setVisibility( View.VISIBLE );
                    fragment.addDialog.dismissSafely();
                    // The dialog's fields are cleared so that the next add starts empty; a failed
                    // add keeps the dialog open with the user's input.
                    fragment.addDialog.binding.etUrl.setText( null );
                    fragment.addDialog.binding.etName.setText( null );
                } else {
                    ToastUtil.showToast( R.string.Key_OperationFailed );
                }
                fragment.notifyHostPrimary();
                break;
            }
        }
    }
}
