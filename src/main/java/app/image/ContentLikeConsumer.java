package app.image;

import community.ContentDetailViewModel;

/**
 * Completion of a content's like request (kind 3): the shown content's liked flag flips, its like
 * count follows, and the screen's callback is told the request went through.
 */
public final class ContentLikeConsumer implements qj.a_2 {
    public final ContentDetailViewModel viewModel;
    public final qj.d_2<Object> callback;
    public final int kind;

    @SuppressWarnings("unchecked")
    public ContentLikeConsumer(ContentDetailViewModel viewModel, Object callback, int kind) {
        this.viewModel = viewModel;
        this.callback = (qj.d_2<Object>) callback;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (viewModel.content != null) {
            viewModel.content.isLiked = !viewModel.content.isLiked;
            viewModel.content.likeCount += viewModel.content.isLiked ? 1 : -1;
        }
        callback.accept(Boolean.TRUE);
    }
}
