/*
 * Loads a list for a query key, answering from the static AppStore cache when it holds a non-empty
 * list and otherwise fetching through the repository. Either stream is bound to the caller's
 * lifecycle and ends in the given callback through a success handler and an error handler.
 */
package app.material3;

import androidx.fragment.app.q0_2;
import androidx.lifecycle.a0_2;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import app.base.BaseViewModel;
import callback.Consumer2;
import app.callback3.ListKeyer;
import community.ActionDispatcher;
import app.image.BitmapResultListener;
import app.lifecycle.ActivityLifecycle;
import app.network.ApiTransforms;
import app.store.AppStore;

public final class CacheLoadViewModel extends BaseViewModel {
    public String query;
    public final AppStore repository = new AppStore();
    public final HashMap resultMap = new HashMap<>();
    /**
     * Both fields name the same HashMap, so a write through either one is seen through the other.
     */
    public final HashMap itemsByCategory = resultMap;

    public CacheLoadViewModel(a0_2 arguments) {
        super(arguments);
    }

    public final void loadItems(q0_2 owner, String query, Consumer2 callback) {
        AppStore repository = this.repository;
        // The cache is static on AppStore, so every instance shares its entries. A key present
        // with a null or empty list counts as a miss and triggers a fetch.
        HashMap cache = AppStore.cache;
        nj.p_2 _observable;
        // Serve from the shared cache when it already holds a non-empty list for this key
        if (cache.containsKey(query) && cache.get(query) != null && !((List) cache.get(query)).isEmpty()) {
            List helpInfo = (List) cache.get(query);
            Objects.requireNonNull(helpInfo, "item is null");
            _observable = new yj.j_2<>(helpInfo);
        } else {
            yj.d_2 source = ApiTransforms.toObservable(repository.repository.fetchList(query));
            // The fetched result is passed through a ListKeyer made from the same query key.
            ListKeyer keyer = new ListKeyer(query, 1);
            _observable = new yj.k_2<>(source, keyer);
        }
        // Lifecycle binding is applied to both the cached and the fetched stream, so both reach
        // the callback the same way.
        nj.p_2 _observable2 = _observable.c(ActivityLifecycle.bindLifecycle(owner));
        ActionDispatcher onSuccess = new ActionDispatcher(this, query, callback, 3);
        BitmapResultListener onError = new BitmapResultListener(23, callback);
        _observable2.a(new uj.f_2<>(onSuccess, onError));
    }
}
