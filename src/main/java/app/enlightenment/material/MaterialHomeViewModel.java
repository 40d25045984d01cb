/*
 * Holds the material home screen: banners, the growing group list, paging state and a request
 * factory. loadGroups works out the page to request, builds the observable, scopes it to the given
 * lifecycle, and subscribes two handlers. MaterialGroupLoadConsumer updates groups, hasMore, items
 * and page on success, and ResultCallbackAdapter reports failures to the same callback.
 */
package app.enlightenment.material;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.m_2;

import app.callback3.CallbackAdapter;
import app.selvolia.search.SearchRequestFactory;
import app.selvolia.search.SearchServiceHolder;
import app.selvolia.text.ResultCallbackAdapter;
import app.function.Consumer2;
import app.lifecycle.ActivityLifecycle;
import app.network.ApiTransforms;
import app.reactive.ResultStream;
import app.reactive.observers.ConsumerPair;
import app.reactive.operators.KeyedPair;
import app.reactive.operators.KeyedSource;
import app.viewmodel.BaseViewModel;

import com.landarix.education.enlightenment.model.entity.BannerAdvert;
import com.landarix.education.enlightenment.model.entity.MaterialGroup;

import java.util.List;

public final class MaterialHomeViewModel extends BaseViewModel {
  public List<BannerAdvert> banners;
  /**
   * Null until the first refresh load succeeds, so the first call to loadGroups must pass refresh
   * true.
   */
  public List<MaterialGroup> groups;
  /** The groups of the page loaded last (empty when it was past the last one). */
  public List<MaterialGroup> items;
  public boolean hasMore;
  /**
   * The last page that loaded successfully; it is 0 before any load.
   */
  public int page;
  public final SearchServiceHolder serviceHolder = new SearchServiceHolder();
  public final SearchRequestFactory requestFactory = new SearchRequestFactory();
  public final SearchRequestFactory repository = requestFactory;

  public MaterialHomeViewModel(SavedStateHandle handle) {
    super(handle);
  }

  /** loadGroups under the name the retry task uses. */
  public final void fetchGroups(m_2 lifecycle, boolean refresh, Consumer2 consumer2) {
    loadGroups(lifecycle, refresh, consumer2);
  }

  /**
   * With page 3 and refresh false, page 4 is requested. With refresh true, page 1 is requested
   * whatever page holds.
   */
  public final void loadGroups(m_2 lifecycle, boolean refresh, Consumer2<Boolean> consumer2) {
    // A refresh starts again from the first page
    int i = refresh ? 1 : 1 + this.page;
    KeyedSource source = ApiTransforms.toMappedObservable(this.requestFactory.service.getMaterialList(i));
    CallbackAdapter callbackAdapter = new CallbackAdapter(12);
    // Scoping the stream to the given lifecycle ties the subscription to that owner.
    ResultStream stream = new KeyedPair<>(source, callbackAdapter).scopedTo(ActivityLifecycle.scopeOf(lifecycle));
    MaterialGroupLoadConsumer materialGroupLoadConsumer = new MaterialGroupLoadConsumer(this, refresh, i, consumer2);
    // Failures reach consumer2 through this adapter, so the caller hears back on both outcomes.
    ResultCallbackAdapter resultCallbackAdapter = new ResultCallbackAdapter(8, consumer2);
    stream.subscribe(new ConsumerPair<>(materialGroupLoadConsumer, resultCallbackAdapter));
  }
}
