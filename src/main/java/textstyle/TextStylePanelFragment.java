/*
 * Provides a sliding panel for choosing a typeface and a text size from 7 to 33, backed by a
 * TextStyleViewModel taken from the parent. onPreInflate must set viewModel before onViewCreated
 * uses it. onViewCreated builds the typeface adapter and wires the check boxes, seek bar, optional
 * add button and keyboard helper to small listener classes. It also registers the back callback
 * and observes panel state, typefaces, font size and selected id. Expanding and collapsing switch
 * the back callback and check boxes, and adjustPanelHeight sizes the root view to the check box
 * height plus the keyboard height.
 */
package textstyle;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.o_2;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.b0_2;

import app.callback.UiTaskRunnable;
import app.click.SwitchClickListener;
import app.dialog2.EventDispatcher;
import app.guide2.ViewClickHandler;
import app.note.editor.ActionRunnable;
import app.scan.listener.ActivityEventHandler;
import com.landarix.textstyle.databinding.TextStylePanelFragmentBinding;
import com.landarix.yxslib.helper.KeyboardHelper;
import com.landarix.yxslib.util.KeyboardUtil;

import fragmenthost.FragmentViewModelProvider;
import textstylemodel.TextStyleViewModel;
import typeface.adapter.TypefaceListAdapter;
import ui.handlers.ClickHandler;
import ui.panel.SlidingPanelFragment;

public class TextStylePanelFragment extends SlidingPanelFragment<TextStylePanelFragmentBinding> {
    public static final int DEFAULT_TAG = 0;
    public static final int DEFAULT_INDEX = 0;
    /**
     * The provider built from the container and fragment manager is stored as the returned
     * fragment's stateTracker, so the lookup and the fragment share one provider.
     */
    public static TextStylePanelFragment create(FragmentContainerView container, b0_2 fragmentManager) {
        FragmentViewModelProvider provider = new FragmentViewModelProvider(container, fragmentManager);
        TextStylePanelFragment fragment = (TextStylePanelFragment) provider.get(TextStylePanelFragment.class);
        fragment = (TextStylePanelFragment) o_2.y0(fragment, new TextStylePanelFragment());
        fragment.stateTracker = provider;
        return fragment;
    }

    public TextStylePanelFragment.PanelCallback listener;
    public PanelBackCallback backPressCallback;
    public KeyboardHelper keyboardHelper;
    public TypefaceListAdapter adapter;
    /** The same typeface list, under the name the download callback refreshes. */
    public TypefaceListAdapter filterPage;
    public TextStyleViewModel viewModel;
    public boolean showAddButton;

    public interface PanelCallback {
        default void onDismiss() { }

        default void onShow() { }

        default boolean canApplyTypeface(Typeface typeface) { return true; }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        keyboardHelper = new KeyboardHelper(Z());
        // showAddButton must be set before the view is created; it both shows the button and
        // decides whether its click handler is attached.
        if (showAddButton) {
            ((TextStylePanelFragmentBinding) binding).addButton.setVisibility(View.VISIBLE);
        }
        ((TextStylePanelFragmentBinding) binding).textSizeSeekBar.setMin(7);
        ((TextStylePanelFragmentBinding) binding).textSizeSeekBar.setMax(33);
        // adapter and filterPage are the same instance over the view model's typeface list, so
        // refreshing through either name updates the same rows.
        filterPage = adapter = new TypefaceListAdapter(viewModel.getTypefaces());
        ((TextStylePanelFragmentBinding) binding).typefaceList.setAdapter(adapter);
        ((TextStylePanelFragmentBinding) binding).typefaceList.setItemAnimator(null);
        if (showAddButton) {
            ((TextStylePanelFragmentBinding) binding).addButton.setOnClickListener(new SwitchClickListener(this, 22));
        }
        ((TextStylePanelFragmentBinding) binding).styleCheckBox.setOnClickListener(new ViewClickHandler(this, 23));
        ((TextStylePanelFragmentBinding) binding).keyboardCheckBox.setOnClickListener(new ClickHandler(this, 14));
        ((TextStylePanelFragmentBinding) binding).textSizeSeekBar.setOnSeekBarChangeListener(new TextSizeSeekListener(this));
        // The same listener class is used again below as the fontSize observer, as a separate
        // instance.
        adapter.clickListener = new TextStyleItemListener(this);
        keyboardHelper.listener = new KeyboardStateListener(this);
        backPressCallback = new PanelBackCallback(this);
        // The callback is created enabled and registered each time the view is created; later the
        // expand and collapse hooks switch it on and off.
        Z().h.b(backPressCallback);
        viewModel.panelState.e(B(), new ActivityEventHandler(this, 9));
        // Typeface list changes reach TextStyleActionHandler.i with kind 0, which redraws the rows
        // and restores the selection.
        viewModel.typefaces.e(B(), new TextStyleActionHandler(this, 0));
        viewModel.fontSize.e(B(), new TextStyleItemListener(this));
        viewModel.selectedId.e(B(), new EventDispatcher(this, 18));
    }

    @Override
    public final void S(Bundle savedInstanceState) {
        super.S(savedInstanceState);
        // Only a restore with the panel open posts the deferred action to the root view, so it
        // runs after the view is attached.
        if (savedInstanceState != null && this.isOpen) {
            ((TextStylePanelFragmentBinding) this.binding).rootView.post(new ActionRunnable(this, 13));
        }
    }

    @Override
    public final void onPreInflate() {
        viewModel = getParentViewModel(TextStyleViewModel.class);
        // This has to run before onViewCreated, which reads viewModel to build the adapter and
        // observers.
        viewModel.attach(B());
    }

    @Override
    public final void onCollapsing() {
        KeyboardUtil.hideSoftInput(Z());
        // b(false) here is the reverse of b(true) in onExpanding.
        backPressCallback.b(false);
    }

    @Override
    public final void onExpanding() {
        ((TextStylePanelFragmentBinding) binding).styleCheckBox.setChecked(false);
        ((TextStylePanelFragmentBinding) binding).keyboardCheckBox.setChecked(true);
        backPressCallback.b(true);
        adjustPanelHeight();
    }

    @Override
    public final void expand() {
        // Always passes null and false to expandWith.
        expandWith(null, false);
    }

    public final void adjustPanelHeight() {
        int checkBoxHeight = ((TextStylePanelFragmentBinding) binding).styleCheckBox.getHeight();
        // A zero height is taken as not yet laid out, so the same work is retried once the check
        // box has processed the posted task.
        if (checkBoxHeight == 0) {
            ((TextStylePanelFragmentBinding) binding).styleCheckBox.post(new UiTaskRunnable(this, 15));
            return;
        }
        // For example, a 120 px check box row and an 800 px keyboard give a root height of 920 px.
        int targetHeight = checkBoxHeight + keyboardHelper.keyboardHeight;
        View rootView = ((TextStylePanelFragmentBinding) binding).rootView;
        // Layout params are reassigned only when the height differs, which avoids a new layout
        // request on repeated equal keyboard heights.
        if (rootView.getHeight() != targetHeight) {
            ViewGroup.LayoutParams params = rootView.getLayoutParams();
            params.height = targetHeight;
            rootView.setLayoutParams(params);
        }
    }
}
