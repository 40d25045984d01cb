package app.image;

import community.ContentDetailViewModel;

/**
 * Success half of a content's collect request (kind 3): the shown content's collected flag flips
 * and the screen's callback is told the request went through.
 */
public final class ContentCollectConsumer implements qj.d_2<Object> {
    public final ContentDetailViewModel viewModel;
    public final qj.d_2<Object> callback;
    public final int kind;

    @SuppressWarnings("unchecked")
    public ContentCollectConsumer(ContentDetailViewModel viewModel, Object callback, int kind) {
        this.viewModel = viewModel;
        this.callback = (qj.d_2<Object>) callback;
        this.kind = kind;
    }

    @Override
    public final void accept(Object response) {
        if (viewModel.content != null) {
            viewModel.content.isCollected = !viewModel.content.isCollected;
        }
        callback.accept(Boolean.TRUE);
    }
}
