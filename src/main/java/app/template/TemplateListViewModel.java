/*
 * Backs the template list screen. The constructor builds three preset business cards that share
 * one 360 by 200 frame and exposes that single list as both cards and items. loadTemplateGroups
 * fetches the groups through TemplateRepository's API, caches them in the repository and publishes
 * them to templateGroups, which groups also refers to.
 */
package app.template;

import android.view.Gravity;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.r_2;

import base.BaseViewModel;

import com.landarix.eprinter.R;
import com.landarix.template.model.entity.BusinessCard;
import com.landarix.template.model.entity.BusinessCardElement;
import com.landarix.template.model.entity.BusinessCardText;
import com.landarix.template.model.entity.TemplateGroup;

import java.util.ArrayList;
import java.util.List;

import app.print.session.SessionHolder;

/**
 * 该类继承{@link BaseViewModel}，保存模板分组及预设的名片模板
 */
public final class TemplateListViewModel extends BaseViewModel {
    /**
     * This is a raw ArrayList. It ends up holding BusinessCard objects and is the same object as
     * items.
     */
    public final ArrayList cards;
    /** The same preset cards, under the name the card list's observer reads. */
    public final ArrayList items;
    public final SessionHolder repository = new SessionHolder();
    public final r_2 loadingStatus = new r_2(1);
    public final MutableLiveData<List<TemplateGroup>> templateGroups = new MutableLiveData<>();
    /** The same groups, under the name the group screen's tab callbacks read. */
    public final MutableLiveData<List<TemplateGroup>> groups = templateGroups;
    /**
     * Owns the API used for loading groups and remembers the groups from the last successful load.
     */
    public final TemplateRepository templateRepository = new TemplateRepository();

    public TemplateListViewModel(SavedStateHandle handle) {
        super(handle);
        // 预设三个名片模板的详细信息
        ArrayList<BusinessCard> list = new ArrayList<>();

        // The id comes first, followed by 360 and 200. Every element box below stays within those
        // two values; for example, card1's url spans from 17.44 to 17.44 + 327.18 = 344.62.
        BusinessCard card1 = new BusinessCard(1, 360f, 200f,
                R.drawable.template_img_business_card_preview_1,
                R.drawable.template_bg_business_card_1);
        // For both image elements on every card, the last two values are equal at 55.38.
        card1.portrait = new BusinessCardElement(16.41f, 12.31f, 55.38f, 55.38f);
        card1.qrCode = new BusinessCardElement(16.41f, 74.87f, 55.38f, 55.38f);
        // Each text box takes four floats, an integer that is 21 for the name and 12 for every
        // other field, and an Android Gravity.
        card1.name = new BusinessCardText(92.31f, 12.31f, 251.28f, 30.77f, 21, Gravity.CENTER_VERTICAL | Gravity.RIGHT);
        card1.position = new BusinessCardText(92.31f, 43.08f, 251.28f, 17.44f, 12, Gravity.CENTER_VERTICAL | Gravity.RIGHT);
        card1.url = new BusinessCardText(17.44f, 139.49f, 327.18f, 17.44f, 12, Gravity.CENTER_VERTICAL);
        card1.company = new BusinessCardText(17.44f, 156.92f, 327.18f, 33.85f, 12, Gravity.CENTER_VERTICAL);
        card1.phone = new BusinessCardText(92.31f, 66.67f, 235.9f, 17.44f, 12, Gravity.CENTER_VERTICAL | Gravity.RIGHT);
        card1.email = new BusinessCardText(92.31f, 86.15f, 235.9f, 17.44f, 12, Gravity.CENTER_VERTICAL | Gravity.RIGHT);
        // Address is the only field that uses Gravity.TOP; the other fields on this card center
        // vertically.
        card1.address = new BusinessCardText(92.31f, 105.64f, 235.9f, 33.85f, 12, Gravity.TOP | Gravity.RIGHT);
        list.add(card1);

        // Card 2 moves the portrait to 284.1. Its name, position, url and company are
        // right-aligned at 96.41, and its phone, email and address are left-aligned at 32.97.
        BusinessCard card2 = new BusinessCard(2, 360f, 200f,
                R.drawable.template_img_business_card_preview_2,
                R.drawable.template_bg_business_card_2);
        card2.portrait = new BusinessCardElement(284.1f, 14.36f, 55.38f, 55.38f);
        card2.qrCode = new BusinessCardElement(16.41f, 131.28f, 55.38f, 55.38f);
        card2.name = new BusinessCardText(96.41f, 91.38f, 243.08f, 30.77f, 21, Gravity.CENTER_VERTICAL | Gravity.RIGHT);
        card2.position = new BusinessCardText(96.41f, 122.05f, 243.08f, 17.44f, 12, Gravity.CENTER_VERTICAL | Gravity.RIGHT);
        card2.url = new BusinessCardText(96.41f, 143.59f, 243.08f, 17.44f, 12, Gravity.CENTER_VERTICAL | Gravity.RIGHT);
        card2.company = new BusinessCardText(96.41f, 161.03f, 243.08f, 33.85f, 12, Gravity.CENTER_VERTICAL | Gravity.RIGHT);
        card2.phone = new BusinessCardText(32.97f, 14.36f, 224.62f, 17.44f, 12, Gravity.CENTER_VERTICAL);
        card2.email = new BusinessCardText(32.97f, 35.9f, 224.62f, 17.44f, 12, Gravity.CENTER_VERTICAL);
        card2.address = new BusinessCardText(32.97f, 57.44f, 224.62f, 33.85f, 12, Gravity.TOP);
        list.add(card2);

        // Card 3 uses no RIGHT gravity. It places both images at 286.15 and the text boxes at
        // 42.05 and 58.64.
        BusinessCard card3 = new BusinessCard(3, 360f, 200f,
                R.drawable.template_img_business_card_preview_3,
                R.drawable.template_bg_business_card_3);
        card3.portrait = new BusinessCardElement(286.15f, 19.49f, 55.38f, 55.38f);
        card3.qrCode = new BusinessCardElement(286.15f, 125.13f, 55.38f, 55.38f);
        card3.name = new BusinessCardText(42.05f, 12.31f, 227.69f, 30.77f, 21, Gravity.CENTER_VERTICAL);
        card3.position = new BusinessCardText(42.05f, 43.08f, 227.69f, 17.44f, 12, Gravity.CENTER_VERTICAL);
        card3.url = new BusinessCardText(42.05f, 64.62f, 227.69f, 17.44f, 12, Gravity.CENTER_VERTICAL);
        card3.company = new BusinessCardText(42.05f, 82.05f, 227.69f, 33.85f, 12, Gravity.CENTER_VERTICAL);
        card3.phone = new BusinessCardText(58.64f, 121.03f, 210.59f, 17.44f, 12, Gravity.CENTER_VERTICAL);
        card3.email = new BusinessCardText(58.64f, 140.51f, 210.59f, 17.44f, 12, Gravity.CENTER_VERTICAL);
        card3.address = new BusinessCardText(58.64f, 160f, 210.59f, 33.85f, 12, Gravity.TOP);
        list.add(card3);

        // Both fields refer to one list object, so a change made through either name is visible
        // through the other.
        cards = list;
        items = list;
    }

    /**
     * Fetches the template groups from the server into templateGroups; the callback gets true
     * once they are there, false on failure.
     */
    public final void loadTemplateGroups(Object lifecycleOwner, consumer.Consumer2<Boolean> callback) {
        // The API observable is passed through ActionConsumer(9) and then RxErrorHandler(6), and
        // is finally bound to lifecycleOwner's lifecycle.
        nj.p_2 single = new yj.k_2<>(new yj.k_2<>(app.network.ApiTransforms.toObservable(templateRepository.api.queryTemplateGroups()),
                new app.callback3.ActionConsumer(9)), new app.element.edit.RxErrorHandler(6)).c(lifecycle.ActivityLifecycle.lifecycleTransformer(lifecycleOwner));
        single.a(new uj.f_2<>((qj.d_2<Object>) value -> {
            // A null result becomes an empty list. After a successful load, observers and
            // getTemplateGroups therefore see an empty list rather than null, and the callback
            // still receives true.
            List<TemplateGroup> loaded = value == null ? new ArrayList<>() : (List<TemplateGroup>) value;
            // The repository cache is updated before setValue notifies observers. setValue must
            // run on the main thread.
            templateRepository.groups = loaded;
            templateGroups.setValue(loaded);
            callback.accept(true);
        }, (qj.d_2<Throwable>) error -> callback.accept(false)));
    }

    /** Where the template groups come from, and the last ones that came. */
    public static final class TemplateRepository {
        public final template.api.TemplateApi api = app.network.ApiClient.getService(template.api.TemplateApi.class);
        /**
         * Stays null until the first successful load.
         */
        public List<TemplateGroup> groups;

        public final List<TemplateGroup> getTemplateGroups() {
            return groups;
        }
    }
}
