package app.selvolia.text;

import androidx.lifecycle.a0_2;

import app.service.ServiceHolder;
import base.BaseViewModel;
import com.landarix.selvolia.model.entity.GreetingCard;
import provider.ServiceProvider;

import java.util.List;

/**
 * View model holding the loaded greeting cards; cards stays null until assigned elsewhere.
 */
public final class CardListViewModel extends BaseViewModel {

    public final ServiceHolder events = new ServiceHolder();
    public final ServiceProvider pool = new ServiceProvider(4);
    public List<GreetingCard> cards;

    public CardListViewModel(a0_2 savedStateHandle) {
        super(savedStateHandle);
    }
}
