package app.selvolia.text;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.m_2;

import app.dispatch2.DocumentRunnable;

import rxsingle.EmitterSingle;

import update.progress.UpdateViewModel;
import update.result.UpdateResult;

/**
 * The firmware file has been prepared (kind 11): when a file for this printer was found it is sent
 * to the printer and the update ends complete or failed; otherwise the update fails at once.
 */
public final class ResultHandler implements qj.d_2<Object> {

    public final UpdateViewModel viewModel;
    public final m_2 owner;
    public final int kind;

    public ResultHandler(UpdateViewModel viewModel, m_2 owner, int kind) {
        this.viewModel = viewModel;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void accept(Object prepared) {
        if (!Boolean.TRUE.equals(prepared)) {
            viewModel.state.j(UpdateResult.UPDATE_FAIL_DATA);
            return;
        }
        // DocumentRunnable's emitter work sends viewModel.apkFile to the connected printer.
        Handler main = new Handler(Looper.getMainLooper());
        new EmitterSingle<>(new DocumentRunnable(viewModel, 0))
                .subscribe(new observers.CallbackObserver<>(
                        (qj.d_2<Object>) ok -> main.post(() -> viewModel.state.j(Boolean.TRUE.equals(ok)
                                ? UpdateResult.UPDATE_COMPLETE : UpdateResult.UPDATE_FAIL_DATA)),
                        (qj.d_2<Throwable>) error -> main.post(() -> viewModel.state.j(UpdateResult.UPDATE_FAIL_DATA))));
    }
}
