package app.viewmodel;

import com.landarix.community.model.entity.Content;

import community.ContentDetailViewModel;

/** Keeps a loaded content detail in its view model, then tells the screen the load succeeded. */
public final class ContentLoadedHandler implements qj.d_2<Content> {
    public final ContentDetailViewModel viewModel;
    public final qj.d_2<Boolean> callback;

    public ContentLoadedHandler(ContentDetailViewModel viewModel, qj.d_2<Boolean> callback) {
        this.viewModel = viewModel;
        this.callback = callback;
    }

    @Override
    public void accept(Content content) {
        viewModel.content = content;
        callback.accept(true);
    }
}
