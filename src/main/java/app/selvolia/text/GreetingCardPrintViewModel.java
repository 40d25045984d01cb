/*
 * Print view model for greeting cards. It supplies the print and print-complete event keys and,
 * when a print starts, sends a print count for the current card to the card API.
 */
package app.selvolia.text;

import androidx.lifecycle.a0_2;

import app.callback3.ArrayListCollector;
import app.callback3.ListCollector;
import app.network.ApiTransforms;
import app.print.viewmodel.RollPrinter;
import selvolia.api.CardApi;
import com.landarix.selvolia.model.entity.GreetingCard;
import provider.ServiceProvider;
import reactive.observers.ConsumerObserver;
import util.ToastUtil;

public final class GreetingCardPrintViewModel extends RollPrinter {

    public final ServiceProvider repositories = new ServiceProvider(4);
    public GreetingCardState state;

    public GreetingCardPrintViewModel(a0_2 savedStateHandle) {
        super(savedStateHandle);
    }

    @Override
    public final String getPrintKey() {
        return "ac_SelvoLia_GreetingCard_print";
    }

    @Override
    public final String getPrintEventKey() {
        return "ac_SelvoLia_GreetingCard_printComplete";
    }

    @Override
    public final void onPrintStart() {
        reportPrintStart();
        // state must be set before printing starts, since its card supplies the group id and card
        // id sent along with the fixed source tag and the current user id.
        GreetingCard card = state.card;
        String userId = ToastUtil.getUserId();
        (ApiTransforms.toSingle(((CardApi) this.repositories.service).countNumber(card.groupId, card.id, "template_mart_print", userId))).subscribe(new ConsumerObserver(new ListCollector(5), new ArrayListCollector(5)));
    }
}
