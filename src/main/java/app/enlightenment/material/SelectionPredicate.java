/*
 * Tests items against a stored target in one of three ways set by mode. Mode 0 checks whether a
 * MaterialType's id is in a target list. Mode 1 checks whether a SpliceItem's rotate is the very
 * same object as the target RotateState. Any other mode matches a Group's id to the
 * RecordGroupModel's currentGroupId.
 */
package app.enlightenment.material;

import android.text.TextUtils;

import com.landarix.education.enlightenment.model.entity.MaterialType;
import com.landarix.image.multi.model.entity.SpliceItem;
import com.landarix.scan.model.entity.Group;

import java.util.List;
import java.util.function.Predicate;

import imagedata.RotateState;

import scan.batchprint.RecordGroupModel;

public final class SelectionPredicate implements Predicate {
    public final int mode;
    public final Object target;

    public SelectionPredicate(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0:
                return ((List) target).contains(((MaterialType) obj).id);
            case 1:
                // This compares references with ==, not equals.
                return ((SpliceItem) obj).rotate == ((RotateState) target);
            default:
                // TextUtils.equals handles null, so a null id and a null currentGroupId count as a
                // match.
                return TextUtils.equals(((Group) obj).id, ((RecordGroupModel) target).currentGroupId);
        }
    }
}
