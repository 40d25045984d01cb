package app.enlightenment.material;

import androidx.lifecycle.SavedStateHandle;

import app.selvolia.search.SearchRequestFactory;
import app.viewmodel.BaseViewModel;

import com.landarix.education.enlightenment.model.entity.FiltrateResult;

import java.util.HashSet;

/**
 * Keeps a filter result together with the selected types and groups.
 */
public final class MaterialFilterResultViewModel extends BaseViewModel {
  public FiltrateResult result;
  public final SearchRequestFactory requestFactory = new SearchRequestFactory();
  public final HashSet selectedTypes = new HashSet<>();
  public final HashSet selectedGroups = new HashSet<>();

  public MaterialFilterResultViewModel(SavedStateHandle handle) {
    super(handle);
  }
}
