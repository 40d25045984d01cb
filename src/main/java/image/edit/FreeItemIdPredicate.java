/*
 * Matches a FreeItem whose id equals the given id; findItemById in FreeItemViewModel filters its
 * list with it.
 */
package image.edit;

import com.landarix.image.common.model.entity.FreeItem;

import java.util.function.Predicate;

public final class FreeItemIdPredicate implements Predicate {
    public final int targetId;

    public FreeItemIdPredicate(int i) {
        this.targetId = i;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        return ((FreeItem) obj).id == this.targetId;
    }
}
