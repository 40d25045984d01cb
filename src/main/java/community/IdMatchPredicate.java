/*
 * Predicate that matches by an int id, and the comparsor field chooses what is compared:
 * ContentGroup.id in mode 0, or StickerView.getItemId() in any other mode.
 */
package community;

import com.landarix.community.model.entity.ContentGroup;
import com.landarix.image.wide.view.widget.FreeEditWideView;
import com.landarix.image.wide.view.widget.StickerView;

import java.util.function.Predicate;

public final class IdMatchPredicate implements Predicate {
    public final int comparsor;
    public final int id;

    /**
     * The arguments come in the order (id, mode); swapping them would compare against the mode
     * number.
     */
    public IdMatchPredicate(int id, int comparator) {
        this.comparsor = comparator;
        this.id = id;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.comparsor) {
            case 0:
                return ((ContentGroup) obj).id == this.id;
            default: {
                StickerView stickerView = (StickerView) obj;
                int i = FreeEditWideView.DEFAULT_INDEX;
                return stickerView.getItemId() == this.id;
            }
        }
    }
}
