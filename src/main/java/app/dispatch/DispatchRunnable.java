/*
 * Defers a small UI step until run is called: the constructor records a target, an index and a
 * kind, and run casts the target to the type that kind expects. Kinds 0 to 2 scroll a list in one
 * of three selection or album screens to index. Kind 3 raises the print warning, kind 4 swaps the
 * paper tip text, and any other kind reports index as a connection error.
 */
package app.dispatch;

import album.bridge.AlbumItemListener;
import app.enlightenment.ui.MaterialSelectCallback;
import app.printer.event.ActivityTracker;
import app.printer.event.PrintStateListener;
import callback.ConnectListener;
import com.landarix.community.databinding.CommMaterialSelectActivityBinding;
import com.landarix.education.databinding.EnliMaterialSelectActivityBinding;
import com.landarix.photograph.databinding.AlbumActivityBinding;
import com.landarix.printer.databinding.LaunchGuidePrintFragmentBinding;
import com.landarix.printer.event.manage.PrinterWarningManager;
import com.landarix.printer.guide.model.entity.LoadPaper;
import guide.GuidePageChangeCallback;
import guide.PrintGuideFragment;

import java.util.ArrayList;

// Runs one of several deferred UI actions, selected by kind, on the given target and index.
public final class DispatchRunnable implements Runnable {
    /**
     * Chooses the branch in run; target must be of the type that branch casts to, or run throws
     * ClassCastException.
     */
    public final int kind;
    public final Object target;
    public final int index;

    /**
     * Arguments come in the order target, index, kind, which differs from the field order.
     */
    public DispatchRunnable(Object target, int index, int kind) {
        this.kind = kind;
        this.target = target;
        this.index = index;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        int index = this.index;
        Object target = this.target;
        switch (kind) {
            case 0: {
                // Kind 0 needs a MaterialSelectHolder, whose activity's binding holds the material
                // list that is scrolled to index.
                MaterialSelectHolder holder = (MaterialSelectHolder) target;
                ((CommMaterialSelectActivityBinding) holder.activity.binding).materialList.smoothScrollToPosition(index);
                return;
            }
            case 1: {
                MaterialSelectCallback callback = (MaterialSelectCallback) target;
                ((EnliMaterialSelectActivityBinding) callback.activity.binding).materialList.smoothScrollToPosition(index);
                return;
            }
            case 2: {
                AlbumItemListener listener = (AlbumItemListener) target;
                ((AlbumActivityBinding) listener.activity.binding).photoList.smoothScrollToPosition(index);
                return;
            }
            case 3: {
                ActivityTracker tracker = (ActivityTracker) target;
                // With no current activity nothing happens at all, not even the listener calls.
                // Otherwise every collected listener receives onPrintWarning(true) before the low
                // power warning is shown with index.
                if (tracker.currentActivity != null) {
                    for (PrintStateListener listener : (ArrayList<PrintStateListener>) tracker.collectListeners()) {
                        listener.onPrintWarning(true);
                    }
                    PrinterWarningManager.showLowPowerWarning(tracker.currentActivity, index);
                }
                return;
            }
            case 4: {
                PrintGuideFragment fragment = ((GuidePageChangeCallback) target).fragment;
                // index selects an entry of the view model's loadPapers list, so it must lie
                // within that list's bounds; that entry's textRid is the string resource shown as
                // the tip.
                int textRid = ((LoadPaper) fragment.viewModel.loadPapers.get(index)).textRid;
                ((LaunchGuidePrintFragmentBinding) fragment.binding).paperTipText.setText(textRid);
                return;
            }
            // Any kind outside 0 to 4 lands here, so index is forwarded to the connect listener
            // as the failure reason.
            default:
                ((ConnectListener) target).onError(index);
                return;
        }
    }
}
