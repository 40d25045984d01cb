package community;

import androidx.lifecycle.a0_2;

import app.inject.ServiceHolder;
import base.BaseViewModel;
import repo.CommunityRepository;

import com.landarix.community.model.entity.Content;

public final class ContentDetailViewModel extends BaseViewModel {

    /**
     * Id of the content shown; content holds the loaded detail once it arrives.
     */
    public String contentId;
    public Content content;
    public final ServiceHolder loader = new ServiceHolder();
    public final CommunityRepository materialLoader = new CommunityRepository(7);

    public ContentDetailViewModel(a0_2 savedStateHandle) {
        super(savedStateHandle);
    }
}
