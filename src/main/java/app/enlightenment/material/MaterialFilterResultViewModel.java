/*
 * Holds the state of a filter result screen: the FiltrateResult, one SearchRequestFactory under
 * two names, and sets of the chosen types and themes.
 */
package app.enlightenment.material;

import com.landarix.education.enlightenment.model.entity.MaterialTheme;
import com.landarix.education.enlightenment.model.entity.MaterialType;

import androidx.lifecycle.SavedStateHandle;

import app.selvolia.search.SearchRequestFactory;
import app.viewmodel.BaseViewModel;

import com.landarix.education.enlightenment.model.entity.FiltrateResult;

import java.util.HashSet;

public final class MaterialFilterResultViewModel extends BaseViewModel {
  public FiltrateResult result;
  public final SearchRequestFactory requestFactory = new SearchRequestFactory();
  /**
   * An alias of the same instance, not a second factory.
   */
  public final SearchRequestFactory repository = requestFactory;
  public final HashSet<MaterialType> selectedTypes = new HashSet<>();
  /**
   * Holds MaterialTheme values; because it is a HashSet, adding an equal theme twice keeps one
   * copy.
   */
  public final HashSet<MaterialTheme> selectedGroups = new HashSet<>();

  public MaterialFilterResultViewModel(SavedStateHandle handle) {
    super(handle);
  }
}
