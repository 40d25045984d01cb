/*
 * Base for home tabs that expose an indicator view. Before inflation it hands a
 * MultiListenerDispatcher bound to this fragment to the parent HomeViewModel2's pageIndex.
 * Subclasses that override onPreInflate call super to keep this.
 */
package app.home2;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.callback3.MultiListenerDispatcher;
import app.document.picker.HomeViewModel2;
import ui.panel.BaseBindingFragment;

public abstract class BaseTabFragment<B extends ViewBinding> extends BaseBindingFragment<B>
{
    public static final int DEFAULT_FLAG5;

    static
    {
        DEFAULT_FLAG5 = 0;
    }

    public abstract View getIndicatorView();

    @Override 
    public void onPreInflate() {
        getParentViewModel(HomeViewModel2.class).pageIndex.e(B(), new MultiListenerDispatcher(this, 16));
    }
}
