/*
 * Loads the materials of one subgroup page by page, 20 per request, and stores them in the
 * MaterialSubGroup found through materialModel. groupId, subGroupId and materialModel must
 * therefore be set before any call. pageNum and noMore carry the paging state between calls, and
 * MaterialCallback updates them when a page arrives.
 */
package app.material3;

import androidx.fragment.app.q0_2;
import androidx.lifecycle.a0_2;

import com.landarix.material.model.entity.Material;
import com.landarix.material.model.entity.MaterialSubGroup;

import app.selvolia.text.ResultCallbackAdapter;
import base.BaseViewModel;
import callback.Consumer2;
import app.callback3.ActionConsumer;
import app.network.ApiTransforms;
import rxutil.ActivityLifecycle;
import app.store.AppStore;

import java.util.List;

public final class MaterialListViewModel extends BaseViewModel {
    public final AppStore cache = new AppStore();
    public String groupId;
    public MaterialViewModel materialModel;
    public boolean noMore;
    public int pageNum;
    public String subGroupId;

    public MaterialListViewModel(a0_2 savedStateHandle) {
        super(savedStateHandle);
    }

    /**
     * Returns null when the group or subgroup cannot be found, or when the subgroup's list has
     * never been created.
     */
    public final List<Material> getMaterialList() {
        MaterialSubGroup group = this.materialModel.findSubGroup(this.groupId, this.subGroupId);
        List<Material> materials;
        if (group != null) {
            materials = group.materialList;
        } else {
            materials = null;
        }

        return materials;
    }

    /** loadMaterials under the name the material list's observer uses. */
    public final void loadData(q0_2 lifecycleHost, boolean firstLoad, Consumer2 callback) {
        loadMaterials(lifecycleHost, firstLoad, callback);
    }

    public final void loadMaterials(q0_2 lifecycleHost, boolean firstLoad, Consumer2 callback) {
        // A first load is skipped once a page exists; paging stops when no more data is available
        if (firstLoad && this.pageNum > 0 || this.noMore) {
            callback.accept(true);
            return;
        }
        // Example: after two pages pageNum is 2, so a load that is not the first requests page 3.
        // A first load with pageNum 0 requests page 1, which MaterialCallback treats as a reset of
        // the list.
        int num = 1;
        if (!firstLoad) {
            num += this.pageNum;
        }

        String subGroup = this.subGroupId;
        yj.d_2 request = ApiTransforms.toMappedObservable(this.cache.repository.getMaterials(subGroup, num, 20));
        ActionConsumer mapper = new ActionConsumer(18);
        nj.p_2 single = new yj.k_2<>(request, mapper).c(ActivityLifecycle.bindToLifecycle(lifecycleHost));
        MaterialCallback onSuccess = new MaterialCallback(this, num, callback);
        ResultCallbackAdapter onError = new ResultCallbackAdapter(25, callback);
        single.a(new uj.f_2<>(onSuccess, onError));
    }
}
