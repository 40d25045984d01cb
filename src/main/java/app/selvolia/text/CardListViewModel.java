package app.selvolia.text;

import androidx.lifecycle.a0_2;

import app.service.ServiceHolder;
import base.BaseViewModel;
import com.landarix.selvolia.model.entity.GreetingCard;
import provider.ServiceProvider;

import java.util.ArrayList;
import java.util.List;

import app.callback3.ActionConsumer;
import app.network.ApiTransforms;
import lifecycle.ActivityLifecycle;
import selvolia.api.CardApi;

/**
 * View model holding the loaded greeting cards; cards stays null until the first load.
 */
public final class CardListViewModel extends BaseViewModel {

    public final ServiceHolder events = new ServiceHolder();
    public final ServiceProvider pool = new ServiceProvider(4);
    public List<GreetingCard> cards;
    /** The same list, under the name the list screen's result dispatcher reads. */
    public List<GreetingCard> cardList;

    public CardListViewModel(a0_2 savedStateHandle) {
        super(savedStateHandle);
    }

    /**
     * Fetches the cards; the callback gets true once they are in cards, false on failure.
     */
    public final void loadCards(Object lifecycleOwner, consumer.Consumer2<Boolean> callback) {
        CardApi api = (CardApi) pool.service;
        nj.p_2 single = new yj.k_2<>(ApiTransforms.toObservable(api.getGreetingCards()), new ActionConsumer(9))
                .c(ActivityLifecycle.lifecycleTransformer(lifecycleOwner));
        single.a(new uj.f_2<>((qj.d_2<Object>) value -> {
            cards = value == null ? new ArrayList<>() : (List<GreetingCard>) value;
            cardList = cards;
            callback.accept(true);
        }, (qj.d_2<Throwable>) error -> callback.accept(false)));
    }
}
