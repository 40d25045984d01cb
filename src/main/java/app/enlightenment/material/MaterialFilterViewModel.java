/*
 * Holds filter-screen state: the FiltrateCriteria, one SearchRequestFactory reachable under two
 * names, and two sets of current choices.
 */
package app.enlightenment.material;

import androidx.lifecycle.SavedStateHandle;

import app.selvolia.search.SearchRequestFactory;
import app.viewmodel.BaseViewModel;

import com.landarix.education.enlightenment.model.entity.FiltrateCriteria;

import java.util.HashSet;

public final class MaterialFilterViewModel extends BaseViewModel {
  public FiltrateCriteria criteria;
  public final SearchRequestFactory requestFactory = new SearchRequestFactory();
  /**
   * Refers to the same object as requestFactory.
   */
  public final SearchRequestFactory repository = requestFactory;
  /**
   * Both sets are raw HashSets, so the compiler checks no element type.
   */
  public final HashSet selectedTypes = new HashSet<>();
  public final HashSet selectedGroups = new HashSet<>();

  public MaterialFilterViewModel(SavedStateHandle handle) {
    super(handle);
  }
}
