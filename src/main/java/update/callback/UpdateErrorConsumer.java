package update.callback;

import update.progress.UpdateViewModel;
import update.result.UpdateResult;

/**
 * Failure of a firmware step: kind 3 is the download (DOWNLOAD_FAIL); any other kind the update itself.
 */
public final class UpdateErrorConsumer implements qj.d_2<Throwable> {

    public final UpdateViewModel viewModel;
    public final int kind;

    public UpdateErrorConsumer(UpdateViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final void accept(Throwable error) {
        switch (kind) {
            case 3:
                viewModel.state.j(UpdateResult.DOWNLOAD_FAIL);
                return;
            default:
                viewModel.state.j(UpdateResult.UPDATE_FAIL_DATA);
        }
    }
}
