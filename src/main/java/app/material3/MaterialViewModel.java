/*
 * Holds the loaded material groups and tattoo categories, and looks up groups and subgroups by id.
 * findSubGroup goes through findGroup and then IdPredicate, and returns null if any step has
 * nothing to search. loadCategories serves categories from the static AppStore cache when that
 * cache is non-empty and the stored language still matches LocaleManager's; otherwise it requests
 * them. In both cases it posts the list to categories through LiveDataSetter.
 */
package app.material3;

import android.text.TextUtils;

import androidx.lifecycle.a0_2;
import androidx.lifecycle.m_2;
import androidx.lifecycle.s_2;

import com.landarix.basiclib.manager.LocaleManager;
import com.landarix.material.model.entity.MaterialGroup;
import com.landarix.material.model.entity.MaterialSubGroup;
import com.landarix.material.model.entity.TattooMaterialCategory;

import base.BaseViewModel;
import app.callback3.ArrayListCollector;
import app.network.ApiTransforms;
import rxutil.ActivityLifecycle;
import app.image.splice.MultiCallback;
import app.store.AppStore;

import java.util.List;
import java.util.Objects;

public final class MaterialViewModel extends BaseViewModel {
    /**
     * Receives the category list from loadCategories, whether it came from the cache or from the
     * request.
     */
    public final s_2<List<TattooMaterialCategory>> categories;
    public final AppStore cache = new AppStore();
    public final s_2<List<MaterialGroup>> groups = new s_2<>();

    public MaterialViewModel(a0_2 savedStateHandle) {
        super(savedStateHandle);
        this.categories = new s_2<>();
        new s_2<>();
    }

    public final MaterialGroup findGroup(String groupId) {
        // Returns null when groups holds no list yet or no group has the id; when ids repeat, the
        // first match wins.
        List groupList = (List)this.groups.d();
        MaterialGroup group;
        if (groupList != null) {
            group = (MaterialGroup)groupList.stream().filter(new MaterialPredicate(groupId, 0)).findFirst().orElse(null);
        } else {
            group = null;
        }

        return group;
    }

    public final MaterialSubGroup findSubGroup(String groupId, String subGroupId) {
        MaterialGroup group = this.findGroup(groupId);
        List subGroupList;
        if (group != null) {
            subGroupList = group.subGroupList;
        } else {
            subGroupList = null;
        }

        MaterialSubGroup subGroup;
        if (subGroupList != null) {
            subGroup = (MaterialSubGroup)subGroupList.stream().filter(new IdPredicate(subGroupId, 0)).findFirst().orElse(null);
        } else {
            subGroup = null;
        }

        return subGroup;
    }

    public final void loadCategories(m_2 owner) {
        AppStore appStore = this.cache;
        // Cached categories are dropped when the language changes
        if (!TextUtils.equals(AppStore.pendingName, LocaleManager.getLanguage())) {
            AppStore.tattooCategories = null;
            AppStore.cache.clear();
        }

        List<TattooMaterialCategory> cachedCategories = AppStore.tattooCategories;
        nj.p_2 source;
        // An empty cached list counts as missing and is fetched again, so the cached branch never
        // emits an empty list.
        if (cachedCategories != null && !cachedCategories.isEmpty()) {
            List categoryList = AppStore.tattooCategories;
            Objects.requireNonNull(categoryList, "item is null");
            source = new yj.j_2<>(categoryList);
        } else {
            yj.d_2 request = ApiTransforms.toObservable(appStore.repository.getTattooCategories());
            ArrayListCollector mapper = new ArrayListCollector(26);
            source = new yj.k_2<>(request, mapper);
        }

        nj.p_2 single = source.c(ActivityLifecycle.bindToLifecycle(owner));
        s_2<List<TattooMaterialCategory>> categoryData = this.categories;
        LiveDataSetter onSuccess = new LiveDataSetter(categoryData, 0);
        MultiCallback onError = new MultiCallback(this, 11);
        single.a(new uj.f_2<>(onSuccess, onError));
    }
}
