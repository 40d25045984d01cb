/*
 * Holds a paged list of material groups, a more-pages flag, one SearchRequestFactory under two
 * names and a set of selected ids.
 */
package app.enlightenment.material;

import androidx.lifecycle.SavedStateHandle;

import app.selvolia.search.SearchRequestFactory;
import app.viewmodel.BaseViewModel;

import com.landarix.education.enlightenment.model.entity.MaterialGroup;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class MaterialGroupListViewModel extends BaseViewModel {
  /**
   * Starts as an empty list, so reading it before any load is safe.
   */
  public List<MaterialGroup> groups = new ArrayList<>();
  public boolean hasMore;
  public final SearchRequestFactory pager = new SearchRequestFactory();
  /**
   * The same object as pager.
   */
  public final SearchRequestFactory repository = pager;
  public final HashSet selectedIds = new HashSet<>();

  public MaterialGroupListViewModel(SavedStateHandle handle) {
    super(handle);
  }
}
