/*
 * Bridges a content-detail load and a collect toggle to a Consumer2. accept() stores the loaded
 * Content and run() flips its collected flag in place; both then report TRUE.
 */
package community;

import com.landarix.community.model.entity.Content;

import callbacks.Consumer2;
import functions.RunCallback;
import functions.ValueCallback;

public final class CollectCallback implements ValueCallback, RunCallback {
    public final ContentDetailViewModel viewModel;
    public final Consumer2 callback;

    public CollectCallback(ContentDetailViewModel viewModel, Consumer2 callback) {
        this.viewModel = viewModel;
        this.callback = callback;
    }

    @Override
    public final void accept(Object obj) {
        viewModel.content = (Content) obj;
        callback.accept(Boolean.TRUE);
    }

    @Override
    public final void run() {
        // XOR with true inverts isCollected. content must already be set, for example by accept(),
        // or this line throws a NullPointerException.
        viewModel.content.isCollected ^= true;
        callback.accept(Boolean.TRUE);
    }
}
