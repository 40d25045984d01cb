/*
 * Copies an observed Boolean onto the activated state of the main screen's connection-state icon.
 */
package app.listener;

import androidx.lifecycle.Observer;

import com.landarix.eprinter.databinding.MainActivityBinding;
import com.landarix.eprinter.view.activity.MainActivity;

import recycler.base.SelectionRecyclerAdapter;

public final class ActivatedObserver implements Observer,
        SelectionRecyclerAdapter.SelectionListener {
    public final MainActivity activity;

    public ActivatedObserver(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public final void onChanged(Object o) {
        // The value is cast to Boolean and unboxed by setActivated, so the observed data must
        // carry a non-null Boolean.
        Boolean activated = (Boolean) o;
        int i = MainActivity.DEFAULT_STATE;
        ((MainActivityBinding) activity.binding).ivConnectState.setActivated(activated);
    }
}
