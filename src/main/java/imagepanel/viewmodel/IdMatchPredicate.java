/*
 * Tests stream elements against a stored target: either a filter against the panel's selected
 * filter id, or a group against the current group id. getSelectedFilter in ImagePanelViewModel
 * uses kind 0.
 */
package imagepanel.viewmodel;

import android.text.TextUtils;

import com.landarix.imgpanel.model.entity.FilterInfo;
import com.landarix.scan.model.entity.Group;

import java.util.Objects;
import java.util.function.Predicate;

import scan.batchprint.RecordGroupModel;

// kind 0 matches the selected filter, any other kind matches the current group
public final class IdMatchPredicate implements Predicate {
    public final Object target;
    public final int kind;

    public IdMatchPredicate(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean test(Object o) {
        switch (kind) {
            case 0:
                {
                    ImagePanelViewModel viewModel = (ImagePanelViewModel) target;
                    FilterInfo info = (FilterInfo) o;
                    int id = info.id;
                    Integer selectedId = viewModel.selectedFilterId.d();
                    // A null selection throws NullPointerException rather than counting as no
                    // match.
                    Objects.requireNonNull(selectedId);
                    return id == selectedId.intValue();
                }
            default:
                {
                    RecordGroupModel model = (RecordGroupModel) target;
                    Group group = (Group) o;
                    // TextUtils.equals treats two nulls as equal, so a group with a null id
                    // matches when currentGroupId is also null.
                    return TextUtils.equals(group.id, model.currentGroupId);
                }
        }
    }
}
