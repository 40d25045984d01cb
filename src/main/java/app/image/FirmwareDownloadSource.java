/*
 * Downloads the offered firmware into the file at path, as the source of a single. It emits false
 * at once when the view model has no update info or download URL; otherwise it emits the
 * downloader's success flag once the download ends.
 */
package app.image;

import java.io.File;

import update.progress.UpdateViewModel;

/**
 * The download of the offered firmware into a file, as a single that emits whether it worked.
 */
public final class FirmwareDownloadSource implements nj.s_2 {

    public final UpdateViewModel viewModel;
    public final String path;
    public final int kind;

    public FirmwareDownloadSource(UpdateViewModel viewModel, String path, int kind) {
        this.viewModel = viewModel;
        this.path = path;
        this.kind = kind;
    }

    @Override
    public final void l(yj.a_2.a_3 emitter) {
        String url = viewModel.updateInfo == null ? null : viewModel.updateInfo.downloadUrl;
        // An empty URL counts as no offer, so no download is attempted.
        if (url == null || url.isEmpty()) {
            emitter.b(Boolean.FALSE);
            return;
        }
        viewModel.downloader.download(url, new File(path), success -> {
            if (!emitter.a()) {
                emitter.b(success);
            }
        });
    }
}
