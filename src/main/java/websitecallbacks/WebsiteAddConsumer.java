package websitecallbacks;

import com.landarix.web.model.entity.Website;
import web.viewmodel.WebsiteViewModel;

/**
 * A website was saved (kind 16): it joins the end of the model's list and the callback is told
 * the add went through.
 */
public final class WebsiteAddConsumer implements qj.d_2<Object> {
    public final WebsiteViewModel viewModel;
    public final qj.d_2<Object> callback;
    public final int kind;

    @SuppressWarnings("unchecked")
    public WebsiteAddConsumer(WebsiteViewModel viewModel, Object callback, int kind) {
        this.viewModel = viewModel;
        this.callback = (qj.d_2<Object>) callback;
        this.kind = kind;
    }

    @Override
    public final void accept(Object website) {
        viewModel.websites.add((Website) website);
        callback.accept(Boolean.TRUE);
    }
}
