/*
 * Keeps a search keyword, a MappingHolder for search state and a history list that starts empty.
 * The constructor passes the saved state only to the base class.
 */
package app.help;

import androidx.lifecycle.SavedStateHandle;

import base.BaseViewModel;

import app.mapping.MappingHolder;

import java.util.ArrayList;

public final class SearchViewModel extends BaseViewModel {

    public final MappingHolder searchState = new MappingHolder();
    public final ArrayList<String> history = new ArrayList<>();
    public String keyword;

    public SearchViewModel(SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
    }
}
