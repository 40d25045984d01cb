/*
 * View model that fills its item list once, when it is built, from TicketTypes.getTicketTypes().
 */
package app.viewmodel;

import androidx.lifecycle.a0_2;

import base.BaseViewModel;
import app.ticket.TicketTypes;

import java.util.ArrayList;

public final class ItemListViewModel extends BaseViewModel {
    public final ArrayList items;

    public ItemListViewModel(a0_2 savedStateHandle) {
        super(savedStateHandle);
        items = TicketTypes.getTicketTypes();
    }
}
