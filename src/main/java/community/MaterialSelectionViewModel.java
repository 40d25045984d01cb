/*
 * Holds the materials on offer and the user's selection for a material picker screen.
 */
package community;

import androidx.lifecycle.a0_2;

import com.landarix.community.model.entity.ContentMaterial;

import java.util.ArrayList;
import java.util.List;

import base.BaseViewModel;
import repo.CommunityRepository;

public final class MaterialSelectionViewModel extends BaseViewModel {

    public String title;
    public List<ContentMaterial> materials;
    public final CommunityRepository loader = new CommunityRepository(7);
    /**
     * Another name for loader; both refer to one repository.
     */
    public final CommunityRepository repository = loader;
    /**
     * Starts empty and is filled and drained in place; it is final, so it is never replaced.
     */
    public final ArrayList<ContentMaterial> selectedMaterials = new ArrayList<>();

    public MaterialSelectionViewModel(a0_2 savedStateHandle) {
        super(savedStateHandle);
    }
}
