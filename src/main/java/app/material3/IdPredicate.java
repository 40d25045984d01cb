/*
 * Matches a stream element against one expected string: kind 0 compares a MaterialSubGroup's id,
 * and any other kind compares a PaperInfoEntity's paperName, both with equals.
 */
package app.material3;

import com.landarix.material.model.entity.MaterialSubGroup;
import com.landarix.printer.paper.model.entity.PaperInfoEntity;

import java.util.function.Predicate;

public final class IdPredicate implements Predicate {
    public final int kind;
    public final String value;

    public IdPredicate(String value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final boolean test(Object candidate) {
        String expected = this.value;
        boolean matches;
        switch (this.kind) {
            case 0:
                // equals is called on the element's id, so an element with a null id throws rather
                // than failing to match.
                matches = ((MaterialSubGroup)candidate).id.equals(expected);
                break;
            default:
                matches = ((PaperInfoEntity)candidate).paperName.equals(expected);
        }

        return matches;
    }

}
