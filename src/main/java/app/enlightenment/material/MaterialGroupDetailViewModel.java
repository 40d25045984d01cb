/*
 * Holds one material group's detail screen. groupId is read from saved state at construction;
 * group and recommendations are filled in later, for example by MaterialGroupDetailCallback.
 * toggleCollect picks the collect or un-collect request from the group's current flag and flips
 * the flag once the request succeeds. reportMaterialClick sends a click count for the group.
 */
package app.enlightenment.material;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.SavedStateHandle;

import app.callback3.ArrayListCollector;
import app.image.FailureHandler;
import app.callback3.ListCollector;
import app.selvolia.search.SearchRequestFactory;
import app.enlightenment.EnlightenmentApi;
import app.network.ApiTransforms;
import app.reactive.CallHandle;
import app.reactive.observers.ConsumerObserver;
import app.repository.MaterialRepository;
import app.util.ToastUtil;
import app.viewmodel.BaseViewModel;

import callback.Consumer2;

import com.landarix.education.enlightenment.model.entity.MaterialGroup;

import lifecycle.ActivityLifecycle;

import java.util.List;

public final class MaterialGroupDetailViewModel extends BaseViewModel {
  public MaterialGroup group;
  public String groupId;
  public List<MaterialGroup> recommendations;
  public final SearchRequestFactory requestFactory = new SearchRequestFactory();
  public final SearchRequestFactory repository = requestFactory;
  public final MaterialRepository println = new MaterialRepository(8);
  /**
   * Another name for println; both refer to one repository.
   */
  public final MaterialRepository printApi = println;

  public MaterialGroupDetailViewModel(SavedStateHandle handle) {
    super(handle);
    // Stays null if the saved state has no "groupId" entry.
    this.groupId = (String) handle.get("groupId");
  }

  /**
   * Collects the group, or un-collects a collected one; on success the group's flag flips and
   * the callback gets true, else false.
   */
  public final void toggleCollect(ComponentActivity owner, Consumer2<Boolean> callback) {
    EnlightenmentApi api = requestFactory.service;
    // group must be non-null. For example, when isCollected is true, deleteCollect is sent and the
    // flag becomes false on success.
    Object request = group.isCollected ? api.deleteCollect(groupId) : api.collectMaterial(groupId);
    // The stream is composed with the owner's lifecycle binding, so its lifetime follows the
    // activity passed in.
    ApiTransforms.apply(request).compose(ActivityLifecycle.bind(owner)).subscribe(new observer.ConsumerObserver((Runnable) () -> {
      group.isCollected = !group.isCollected;
      callback.accept(true);
    }, new FailureHandler(8, callback)));
  }

  public final void reportMaterialClick() {
    String orderNo = ToastUtil.getOrderNo();
    String str = this.groupId;
    // The service is taken from println, not requestFactory as in toggleCollect. The call carries
    // 0, the group id, null, the event key and a fresh order number.
    CallHandle call = ApiTransforms.toSingle(((EnlightenmentApi) this.println.service).countNumberByMaterial(0, str, null, "pre_edu_material_click", orderNo));
    ArrayListCollector arrayListCollector = new ArrayListCollector(14);
    ListCollector listCollector = new ListCollector(12);
    ConsumerObserver consumerObserver = new ConsumerObserver(arrayListCollector, listCollector);
    call.subscribe(consumerObserver);
  }
}
