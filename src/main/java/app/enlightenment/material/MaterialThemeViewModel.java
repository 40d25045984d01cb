/*
 * Holds one material theme, the material types shown for it, and a SearchRequestFactory that is
 * also reachable as repository.
 */
package app.enlightenment.material;

import androidx.lifecycle.SavedStateHandle;

import app.selvolia.search.SearchRequestFactory;
import app.viewmodel.BaseViewModel;

import com.landarix.education.enlightenment.model.entity.MaterialTheme;
import com.landarix.education.enlightenment.model.entity.MaterialType;

import java.util.List;

public final class MaterialThemeViewModel extends BaseViewModel {
  public MaterialTheme theme;
  public List<MaterialType> materialTypes;
  public final SearchRequestFactory requestFactory = new SearchRequestFactory();
  /**
   * An alias of requestFactory, not a separate instance.
   */
  public final SearchRequestFactory repository = requestFactory;

  public MaterialThemeViewModel(SavedStateHandle handle) {
    super(handle);
  }
}
