/*
 * Holds a material picker: the keyword, the candidate materials, a repository and the materials
 * picked so far.
 */
package app.enlightenment.material;

import androidx.lifecycle.SavedStateHandle;

import app.repository.MaterialRepository;
import app.viewmodel.BaseViewModel;

import com.landarix.education.enlightenment.model.entity.Material;

import java.util.ArrayList;
import java.util.List;

public final class MaterialSelectionViewModel extends BaseViewModel {
  public String keyword;
  public List<Material> materials;
  public final MaterialRepository helper = new MaterialRepository(8);
  /**
   * As an ArrayList it keeps picks in insertion order and does not reject duplicates.
   */
  public final ArrayList<Material> selectedMaterials = new ArrayList<>();

  public MaterialSelectionViewModel(SavedStateHandle handle) {
    super(handle);
  }
}
