package app.callback3;

import com.landarix.typeface.model.entity.TypefaceInfo;

import app.typeface.TypefaceViewModel;

/**
 * Progress of a typeface download (kind 12): each fraction received is kept on the typeface and
 * the list is published again so its row shows the progress. The fractions may reach the main thread
 * after the download has ended, so they leave the typeface's state (downloaded by then) as it is.
 */
public final class ConsumerAction implements qj.d_2<Object> {
    public final TypefaceViewModel viewModel;
    public final TypefaceInfo info;
    public final int kind;

    public ConsumerAction(TypefaceViewModel viewModel, TypefaceInfo info, int kind) {
        this.viewModel = viewModel;
        this.info = info;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        info.progress = ((Number) value).floatValue();
        viewModel.listLive.j(viewModel.getTypefaceList());
    }
}
