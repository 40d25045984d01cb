/*
 * Holds update state for the update dialog and starts two jobs. state starts at DEFAULT, and
 * updateResult refers to the same LiveData object. Both startUpdate and startDownload pass
 * UPDATING to state first, then subscribe to work bound to the owner through
 * ActivityLifecycle.bind, with one handler for results and one for errors.
 */
package update.progress;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.m_2;

import app.action2.BackgroundTaskCallable;
import app.base.BaseViewModel;
import app.selvolia.text.ResultHandler;
import app.download.DownloadTask;
import app.element.edit.RxErrorHandler;
import app.lifecycle.ActivityLifecycle;
import app.material.callback.DispatchCallback;
import app.material3.CallbackDispatcher;
import app.observable.FromCallable;
import app.observable.Observable;
import app.pair.ConsumerPair;
import app.call.Single;
import app.dispatch2.MultiCallbackListener;
import app.service2.ServiceHolder;

import com.landarix.printer.update.model.entity.UpdateInfo;

import java.io.File;

import update.download.FirmwareDownloader;
import update.result.UpdateResult;

public final class UpdateViewModel extends BaseViewModel {
    public final ServiceHolder tracker = new ServiceHolder();
    public final MutableLiveData<UpdateResult> state = new MutableLiveData<>(UpdateResult.DEFAULT);
    /** The same state under the name the update dialog observes. */
    public final MutableLiveData<UpdateResult> updateResult = state;
    public UpdateInfo updateInfo;
    public File apkFile;
    public DownloadTask installer;
    /** Runs the firmware download; made on the first download. */
    public FirmwareDownloader downloader;

    public UpdateViewModel(SavedStateHandle savedState) {
        super(savedState);
        // The value for save_updateInfo is cast to UpdateInfo, so anything else stored under that
        // key fails here.
        updateInfo = (UpdateInfo) savedState.b("save_updateInfo");
    }

    public final void startUpdate(m_2 owner) {
        MutableLiveData<UpdateResult> stateData = state;
        stateData.j(UpdateResult.UPDATING);

        BackgroundTaskCallable updateTask = new BackgroundTaskCallable(this, 6);
        // The update job runs from a BackgroundTaskCallable over this view model; ResultHandler
        // gets both this model and the owner, while CallbackDispatcher takes errors.
        Single single = new FromCallable<>(updateTask).compose(ActivityLifecycle.bind(owner));

        ResultHandler resultHandler = new ResultHandler(this, owner, 11);
        CallbackDispatcher errorHandler = new CallbackDispatcher(10);
        single.subscribe(new ConsumerPair<>(resultHandler, errorHandler));
    }

    public final void startDownload(m_2 owner) {
        MutableLiveData<UpdateResult> stateData = state;
        stateData.j(UpdateResult.UPDATING);
        // The download source is built from a MultiCallbackListener over this view model, and its
        // successful values go to DispatchCallback, which is given the same state LiveData.
        Observable source = new Observable(new MultiCallbackListener(this, 26));
        Single single = source.compose(ActivityLifecycle.bind(owner));
        DispatchCallback success = new DispatchCallback(stateData, 26);
        RxErrorHandler error = new RxErrorHandler(8);
        single.subscribe(new ConsumerPair<>(success, error));
    }
}
