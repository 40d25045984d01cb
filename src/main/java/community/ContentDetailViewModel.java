/*
 * Holds the state of one community content detail screen: the id and the loaded Content, a service
 * holder, a repository, and a statistics API handle.
 */
package community;

import androidx.lifecycle.a0_2;

import app.api.StatApi;
import app.inject.ServiceHolder;
import app.network.ApiClient;
import base.BaseViewModel;
import repo.CommunityRepository;

import com.landarix.community.model.entity.Content;

public final class ContentDetailViewModel extends BaseViewModel {

    public String contentId;
    public Content content;
    public final ServiceHolder loader = new ServiceHolder();
    public final CommunityRepository materialLoader = new CommunityRepository(7);
    /**
     * An alias of materialLoader, not a second repository; both names reach the same instance.
     */
    public final CommunityRepository api = materialLoader;
    /** Reports the statistics of the official materials. */
    public final StatRepository statRepository = new StatRepository();

    public ContentDetailViewModel(a0_2 savedStateHandle) {
        super(savedStateHandle);
    }

    public static final class StatRepository {
        /**
         * The StatApi service is obtained once, when the repository is created, from
         * ApiClient.getService.
         */
        public final StatApi service = ApiClient.getService(StatApi.class);
    }
}
