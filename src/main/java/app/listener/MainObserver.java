/*
 * Handles three main-activity events. A true activity result refreshes the view model, and
 * dismissing the device sheet opens printer selection. A new MainPage list is pushed into both the
 * pager and the module menu, keeping the menu's selected page where it still exists.
 */
package app.listener;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;

import app.callback3.DeferredLayoutRunnable;
import app.dialog2.MyDeviceBottomDialog;
import app.guide2.ConnectGuideDialog;
import app.task.ElementListTask;

import com.landarix.eprinter.databinding.MainActivityBinding;
import com.landarix.eprinter.model.entity.MainPage;
import com.landarix.eprinter.view.activity.MainActivity;

import java.util.List;

import ui.adapter.ModuleAdapter;

public final class MainObserver implements ActivityResultCallback, Observer,
        MyDeviceBottomDialog.DismissListener, ConnectGuideDialog.ConnectGuideListener {
    public final MainActivity activity;

    public MainObserver(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public final void onActivityResult(Object o) {
        // Only a true result refreshes; false does nothing.
        boolean granted = (Boolean) o;
        int i = MainActivity.DEFAULT_STATE;
        if (granted) {
            activity.mainViewModel.refresh();
        }
    }

    @Override
    public final void onDismiss() {
        // Launches the printer selection contract with no input each time the device sheet is
        // dismissed.
        activity.printerSelectLauncher.launch(null);
    }

    @Override
    public final void onChanged(Object o) {
        List<MainPage> mainPages = (List<MainPage>) o;
        // If the pager has width, or hosts no fragments yet, the adapter takes the list at once. A
        // zero-width pager that already holds fragments instead defers the update by posting
        // ElementListTask to it.
        int i = MainActivity.DEFAULT_STATE;
        // Handle pager data change
        if (((MainActivityBinding) activity.binding).vpContainer.getWidth() == 0
                && !activity.getPageFragmentManager().getFragments().isEmpty()) {
            ((MainActivityBinding) activity.binding).vpContainer.post(new ElementListTask(activity, mainPages, 5));
        } else {
            activity.pagerAdapter.pages = mainPages;
            activity.pagerAdapter.notifyDataSetChanged();
        }
        // Handle recycler data change
        if (activity.gridLayoutManager.spanCount != mainPages.size()) {
            // The grid uses one column per page. An empty menu changes the span at once; otherwise
            // DeferredLayoutRunnable is posted to the root view, so going from 4 pages to 5 while
            // items show is deferred.
            if (activity.moduleAdapter.getItemCount() == 0) {
                activity.gridLayoutManager.setSpanCount(mainPages.size());
            } else {
                ((MainActivityBinding) activity.binding).rootView.post(new DeferredLayoutRunnable(activity, mainPages, 7));
            }
        }
        // Keep the previously selected page selected if it is still present
        ModuleAdapter moduleAdapter = activity.moduleAdapter;
        int indexOf;
        // The new selection is the old selected page's index in the new list, or 0. For example,
        // old items [A,B,C] with B selected and a new list [C,A,B] select 2. The lookup relies on
        // MainPage equality.
        if (!mainPages.isEmpty() && !moduleAdapter.items.isEmpty()) {
            int selected = moduleAdapter.selectedIndex;
            if (selected >= 0) {
                MainPage page = (MainPage) moduleAdapter.items.get(selected);
                if (mainPages.contains(page)) {
                    indexOf = mainPages.indexOf(page);
                } else {
                    indexOf = 0;
                }
            } else {
                indexOf = 0;
            }
        } else {
            indexOf = 0;
        }
        // Data is replaced before selecting so selectPosition indexes the new list; an empty list
        // still selects 0.
        moduleAdapter.replaceData(null, mainPages);
        moduleAdapter.selectPosition(indexOf);
    }
}
