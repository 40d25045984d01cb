/*
 * Gives the contact help screen its list of contact ways, read from the saved-state entry
 * "contactList". Construction also gets a ContactApi service from ApiClient and creates an
 * IndexedMapper(4).
 */
package app.help;

import androidx.lifecycle.SavedStateHandle;

import base.BaseViewModel;

import app.network.ApiClient;

import contact.ContactApi;

import com.landarix.help.model.entity.ContactWay;

import java.util.List;

import mappers.IndexedMapper;

public final class ContactViewModel extends BaseViewModel {
    public final List<ContactWay> contactWays;

    public ContactViewModel(SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
        ContactApi api = ApiClient.getService(ContactApi.class);
        IndexedMapper mapper = new IndexedMapper(4);
        // The raw cast does no check. The field is null when the entry is absent, and a stored
        // value that is not a List throws ClassCastException here.
        contactWays = (List) savedStateHandle.get("contactList");
    }
}
