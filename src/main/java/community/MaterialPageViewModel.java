/*
 * Holds a titled list of content materials and the current position for a material pager.
 */
package community;

import androidx.activity.o_2;
import androidx.lifecycle.a0_2;

import com.landarix.community.model.entity.ContentMaterial;

import java.util.List;

import base.BaseViewModel;
import repo.CommunityRepository;

public final class MaterialPageViewModel extends BaseViewModel {

    public String title;
    public List<ContentMaterial> materials;
    public final CommunityRepository loader = new CommunityRepository(7);
    public int position;

    public MaterialPageViewModel(a0_2 savedStateHandle) {
        super(savedStateHandle);
        // Passes the saved "position" value and -1 to o_2.y0 to set the start position.
        this.position = (Integer) o_2.y0((Integer) savedStateHandle.b("position"), -1);
    }
}
