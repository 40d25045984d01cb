/*
 * Carries a GroupStore created along with the model, and passes the saved state handle unchanged
 * to BaseViewModel.
 */
package scan.batchprint;

import androidx.lifecycle.a0_2;

import store.GroupStore;
import viewmodel.BaseViewModel;

public final class BaseScanModel extends BaseViewModel {
    /**
     * 组列表数据
     */
    public final GroupStore groupStore = new GroupStore();

    public BaseScanModel(a0_2 savedStateHandle) {
        super(savedStateHandle);
    }
}
