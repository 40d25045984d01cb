package app.viewer.material;

import com.landarix.eprinter.R;

import util.ToastUtil;

/**
 * Saving the page on screen failed: the loading goes and the failure is shown.
 */
public final class SaveErrorConsumer implements qj.d_2<Throwable> {
    public final MaterialViewerActivity host;

    public SaveErrorConsumer(MaterialViewerActivity host) {
        this.host = host;
    }

    @Override
    public void accept(Throwable error) {
        host.hideLoading();
        ToastUtil.show(R.string.Key_SaveFail);
    }
}
