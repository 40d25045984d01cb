package app.document.picker;

import androidx.lifecycle.SavedStateHandle;

import api.AccountService;
import app.network.ApiClient;
import retry.RetryPolicy;
import util.ToastUtil;
import viewmodel.BaseViewModel;

/**
 * The constructor binds the "mileage" preference with 0 as its first argument, and the view model
 * keeps no fields of its own.
 */
public final class MileageViewModel extends BaseViewModel {

    public MileageViewModel(SavedStateHandle handle) {
        super(handle);
        ApiClient.getService(AccountService.class);
        new RetryPolicy(4);
        ToastUtil.preference(0,"mileage");
    }

}
