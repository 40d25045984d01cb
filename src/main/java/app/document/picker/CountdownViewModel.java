/*
 * Holds the remaining countdown time as LiveData, which CountdownTickTimer writes and observers
 * read.
 */
package app.document.picker;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import api.AccountService;
import app.network.ApiClient;
import retry.RetryPolicy;
import viewmodel.BaseViewModel;

public final class CountdownViewModel extends BaseViewModel {

    /**
     * -1 differs from the 0 that onFinish writes, so it marks that no countdown has reported yet.
     */
    public final MutableLiveData<Long> remainingMillis = new MutableLiveData<>(-1L);

    public CountdownViewModel(SavedStateHandle handle) {
        super(handle);
        ApiClient.getService(AccountService.class);
        new RetryPolicy(4);
    }
}
