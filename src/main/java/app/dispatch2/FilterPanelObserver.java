/*
 * Serves the filter page twice: as the adapter's selection listener it maps a row index to a
 * filter id, stores it and tells the page's listener, and as a lifecycle Observer of a Boolean it
 * shows or hides the apply-to-all checkbox and resets it to checked.
 */
package app.dispatch2;

import android.view.View;

import androidx.lifecycle.Observer;

import com.landarix.imgpanel.databinding.FilterPageFragmentBinding;
import com.landarix.imgpanel.view.fragment.FilterPageFragment;

import java.util.Objects;

import recycler.base.SingleSelectAdapter;

public final class FilterPanelObserver implements SingleSelectAdapter.OnSelectionChangedListener, Observer {
  public final FilterPageFragment fragment;

  public FilterPanelObserver(FilterPageFragment fragment_) {
    fragment = fragment_;
  }

  @Override
  public final void onSelectionChanged(int index) {
    final var fragment = this.fragment;

    final var viewModel = fragment.viewModel;

    final var newIdValue = viewModel.filterList.d().get(index).id;
    boolean changed = false;

    Integer oldIdValueWrapper = viewModel.selectedFilterId.d();
    // A null stored id fails here with NullPointerException rather than in the unboxing below.
    Objects.requireNonNull(oldIdValueWrapper);
    int oldIdValue = (int)oldIdValueWrapper;

    // Reselecting the current filter, say id 3 again, stores nothing and fires no callback.
    if (oldIdValue != newIdValue) {
      viewModel.selectedFilterId.j(newIdValue);
      changed = true;
    }

    if (changed) {
      if (fragment.listener != null) {
        fragment.listener.onFilterSelected(fragment.viewModel.getSelectedFilter());
      }
    }
  }


  @Override
  public final void onChanged(Object visibility) {
    final var fragment = this.fragment;
    var binding = (FilterPageFragmentBinding) fragment.binding;
    binding.useAllCheckBox.setVisibility((boolean) visibility ? View.VISIBLE : View.GONE);
    binding.useAllCheckBox.setChecked(true);
  }
}
