/*
 * Builds a fixed catalogue of postcard templates once, in the constructor: a list of nine Postcard
 * entries, each pairing a layout mode with a thumbnail drawable and a full image drawable.
 */
package app.selvolia.text;

import androidx.lifecycle.a0_2;

import base.BaseViewModel;
import com.landarix.selvolia.model.entity.Postcard;
import com.landarix.eprinter.R;

import java.util.ArrayList;

public final class PostcardTemplateViewModel extends BaseViewModel {

    /**
     * Raw ArrayList holding only Postcard objects; it is final but not read-only, so callers can
     * still change its contents.
     */
    public final ArrayList postcards;

    public PostcardTemplateViewModel(a0_2 savedStateHandle) {
        super(savedStateHandle);
        // Entries keep insertion order: indices 0 to 4 are the small-image designs and 5 to 8 the
        // big-image ones, so adding one in the middle shifts every later index.
        ArrayList list = new ArrayList();
        this.postcards = list;
        list.add(new Postcard(Postcard.Mode.SMALL_IMAGE, R.drawable.card_paper_img_postcard_small_1_thumb, R.drawable.card_paper_img_postcard_small_1_image));
        this.postcards.add(new Postcard(Postcard.Mode.SMALL_IMAGE, R.drawable.card_paper_img_postcard_small_2_thumb, R.drawable.card_paper_img_postcard_small_2_image));
        this.postcards.add(new Postcard(Postcard.Mode.SMALL_IMAGE, R.drawable.card_paper_img_postcard_small_3_thumb, R.drawable.card_paper_img_postcard_small_3_image));
        this.postcards.add(new Postcard(Postcard.Mode.SMALL_IMAGE, R.drawable.card_paper_img_postcard_small_4_thumb, R.drawable.card_paper_img_postcard_small_4_image));
        this.postcards.add(new Postcard(Postcard.Mode.SMALL_IMAGE, R.drawable.card_paper_img_postcard_small_5_thumb, R.drawable.card_paper_img_postcard_small_5_image));
        this.postcards.add(new Postcard(Postcard.Mode.BIG_IMAGE, R.drawable.card_paper_img_postcard_big_1_thumb, R.drawable.card_paper_img_postcard_big_1_image));
        this.postcards.add(new Postcard(Postcard.Mode.BIG_IMAGE, R.drawable.card_paper_img_postcard_big_2_thumb, R.drawable.card_paper_img_postcard_big_2_image));
        this.postcards.add(new Postcard(Postcard.Mode.BIG_IMAGE, R.drawable.card_paper_img_postcard_big_3_thumb, R.drawable.card_paper_img_postcard_big_3_image));
        this.postcards.add(new Postcard(Postcard.Mode.BIG_IMAGE, R.drawable.card_paper_img_postcard_big_4_thumb, R.drawable.card_paper_img_postcard_big_4_image));
    }
}
