package app.ui.listeners;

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
        // ResultDispatcher shows the list, or the empty or failed page; offline it offers a retry.
        new ResultDispatcher(fragment, kind).accept(success);
    }
}
