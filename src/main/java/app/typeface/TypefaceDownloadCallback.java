package app.typeface;

import app.typefacepanel.PanelDownloadCallback;

import com.landarix.typeface.model.entity.TypefaceInfo;

/**
 * Follows a typeface download: as a style panel's download, and the result is also reported to
 * the typeface view model.
 */
public final class TypefaceDownloadCallback extends PanelDownloadCallback {
    public final TypefaceViewModel viewModel;

    public TypefaceDownloadCallback(TypefaceInfo info, TypefaceViewModel viewModel, xj.b_2.a_2 emitter, String path) {
        super(info, emitter, path);
        this.viewModel = viewModel;
    }

    @Override
    public void onFinish(boolean success) {
        info.state = success ? TypefaceInfo.STATE.DOWNLOADED : TypefaceInfo.STATE.NORMAL;
        viewModel.resultChanges.setValue(success);
        super.onFinish(success);
    }
}
