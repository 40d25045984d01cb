package app.ui.listeners;

import java.util.List;

import app.material2.TattooMaterialListFragment;

/**
 * The result of a material list's load (true when it succeeded; 15: a tattoo material category):
 * the category's cached items fill the list, or the empty or failed page shows.
 */
public final class ItemsLoadedCallback implements callback.Consumer2<Boolean> {
    public final TattooMaterialListFragment fragment;
    public final int kind;

    public ItemsLoadedCallback(TattooMaterialListFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void accept(Boolean success) {
        if (fragment.adapter == null) {
            // The view went away while loading.
            return;
        }
        if (success == null || !success) {
            fragment.recyclerHelper.showError();
            return;
        }
        List items = (List) fragment.categoryViewModel.itemsByCategory.get(fragment.categoryId);
        if (items == null || items.isEmpty()) {
            fragment.recyclerHelper.showEmpty();
            return;
        }
        fragment.adapter.items = items;
        fragment.adapter.notifyDataSetChanged();
        fragment.recyclerHelper.showContent();
    }
}
