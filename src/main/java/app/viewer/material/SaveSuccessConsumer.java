package app.viewer.material;

import com.landarix.eprinter.R;

import util.ToastUtil;

/**
 * End of saving the page on screen: the loading goes and a toast tells whether it was saved.
 */
public final class SaveSuccessConsumer implements qj.d_2<Boolean> {
    public final MaterialViewerActivity host;

    public SaveSuccessConsumer(MaterialViewerActivity host) {
        this.host = host;
    }

    @Override
    public void accept(Boolean saved) {
        host.hideLoading();
        ToastUtil.show(Boolean.TRUE.equals(saved) ? R.string.Key_SavedAlbum : R.string.Key_SaveFail);
    }
}
