/*
 * Holds a material list screen: the search keyword, the loaded materials, the page number and one
 * MaterialRepository under two names.
 */
package app.enlightenment.material;

import androidx.lifecycle.SavedStateHandle;

import app.repository.MaterialRepository;
import app.viewmodel.BaseViewModel;

import com.landarix.education.enlightenment.model.entity.Material;

import java.util.List;

public final class MaterialListViewModel extends BaseViewModel {
  public String keyword;
  public List<Material> materials;
  public int page;
  public final MaterialRepository helper = new MaterialRepository(8);
  /**
   * Refers to the same repository as helper.
   */
  public final MaterialRepository api = helper;

  public MaterialListViewModel(SavedStateHandle handle) {
    super(handle);
  }
}
