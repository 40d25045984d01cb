/*
 * Runs one of several unrelated deferred jobs chosen by kind, casting owner, payload and extra to
 * the types that kind expects. Kind 0 records a feed card's height, and kinds 1 and 3 load an
 * image for a URL built from an ImageView's current width. Kind 2 starts a printer-connect task
 * bound to a lifecycle. Any other kind forwards a failure to a listener.
 */
package app.feed;

import android.widget.ImageView;

import com.landarix.community.databinding.ContentItemBinding;
import com.landarix.community.model.entity.Content;
import com.landarix.education.enlightenment.model.entity.MaterialGroup;
import com.landarix.printer.connect.vm.PrinterConnectViewModel;
import com.landarix.printer.connect.vm.PrinterConnectViewModel2;

import app.image.ImageLoader;
import app.dispatch2.MultiCallbackListener;
import dispatch.FailureDispatcher;
import dispatch.FailureListener;
import observer.ResultObserver;
import reactive.BoundSingle;
import scope.ActivityLifecycle;
import source.CallableSingle;
import task.ViewModelTask;
import util.ToastUtil;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object payload;
    public final Object extra;

    /**
     * The three objects must match the casts of the given kind; a mismatch only shows up as a
     * ClassCastException when run executes.
     */
    public TaskRunnable(Object owner, Object payload, Object extra, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch(kind) {
            
            case 0:  {
                final var adapter = (ContentAdapter) owner;
                final var content = (Content) payload;
                final var binding = (ContentItemBinding) extra;
                // Stores the card root height under the content id; ContentAdapter.bindItem later
                // uses it to pin the row height.
                adapter.itemHeights.put(content.id, binding.rootView.getHeight());
                return;
            }
            
            case 1:  {
                final var group = (MaterialGroup) payload;
                final var imageView = (ImageView) extra;
                final var coverUrl = group.coverUrl;
                // Uses the view's current width, which is 0 before layout, so this kind needs a
                // laid-out view; owner is not used.
                ImageLoader.showPlaceholderImage(ToastUtil.sizedUrl(imageView.getWidth(), coverUrl), imageView);
                return;
            }
            
            case 2:  {
                final var viewModel = (PrinterConnectViewModel) owner;
                final var callback = (PrinterConnectViewModel2.ConnectCallback) payload;
                final var lifecycleOwner = (androidx.lifecycle.m_2) extra;
                // The view model and callback are wrapped in ViewModelTask kind 9. That task
                // becomes a single bound to the lifecycle from extra, and its outcome reaches the
                // same callback through MultiCallbackListener kind 17.
                final var task = new ViewModelTask(viewModel, callback, 9);
                final BoundSingle single = new CallableSingle<>(task).bindTo(ActivityLifecycle.from(lifecycleOwner));
                final var listener = new MultiCallbackListener(callback, 17);
                single.subscribe(new ResultObserver<>(listener));
                return;
            }
            
            case 3:  {
                final var uri = (String) payload;
                final var imageView = (ImageView) extra;
                // Same as kind 1, except the URL is passed directly as a string.
                ImageLoader.showPlaceholderImage(ToastUtil.sizedUrl(imageView.getWidth(), uri), imageView);
                return;
            }
            
            default:  {
                final var relay = (FailureDispatcher.Session.Relay) owner;
                final var listener = (FailureListener) payload;
                final var error = (Throwable) extra;
                // This branch covers every kind other than 0 to 3; the session handed to the
                // listener comes from the relay.
                listener.onFailure(relay.session, error);
                return;
            }
        }
    }
}
