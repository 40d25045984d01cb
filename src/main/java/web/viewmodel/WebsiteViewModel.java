package web.viewmodel;

import androidx.lifecycle.a0_2;

import base.BaseViewModel;

import com.landarix.web.model.entity.Website;

import data.website.DataStore;
import data.website.WebsiteStore;

import java.util.ArrayList;

/**
 * The website list of the web page screen: the built-in sites and those the user keeps, and the
 * stores they are read from and saved to.
 */
public final class WebsiteViewModel extends BaseViewModel {
    public final DataStore dataStore = new DataStore();
    public final WebsiteStore websiteStore = new WebsiteStore();
    /** The same store as websiteStore, under the name the save step reads it by. */
    public final WebsiteStore store = websiteStore;
    public ArrayList<Website> websites = new ArrayList<>();

    public WebsiteViewModel(a0_2 handle) {
        super(handle);
    }
}
