package app.task;

import com.landarix.web.model.entity.Website;

import java.util.ArrayList;

import web.viewmodel.WebsiteViewModel;

/**
 * Puts a loaded result into its view model, then tells the screen it is there; kind picks the
 * view model.
 */
public final class ViewModelTask implements qj.d_2<Object> {
    public final Object viewModel;
    public final Object consumer;
    public final int kind;

    public ViewModelTask(Object viewModel, Object consumer, int kind) {
        this.viewModel = viewModel;
        this.consumer = consumer;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object value) {
        switch (kind) {
            default: {
                WebsiteViewModel model = (WebsiteViewModel) viewModel;
                model.websites = (ArrayList<Website>) value;
                ((callback.Consumer2<Object>) consumer).accept(Boolean.TRUE);
                break;
            }
        }
    }
}
