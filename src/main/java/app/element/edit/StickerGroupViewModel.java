/*
 * Loads the sticker groups shown by the sticker screens. loadStickerGroups requests the decal
 * series and the hot decals, maps each result, combines the two into one list and posts it to
 * groups while the given fragment's lifecycle allows it. StickerViewModel can reach this model
 * through its groupViewModel field.
 */
package app.element.edit;

import androidx.fragment.app.q0_2;
import androidx.lifecycle.a0_2;
import androidx.lifecycle.s_2;

import app.base.BaseViewModel;
import app.callback3.ActionConsumer;
import app.callback3.ListCollector;
import app.image.splice.MultiCallback;
import app.lifecycle.ActivityLifecycle;
import app.material3.CallbackDispatcher;
import app.material3.LiveDataSetter;
import app.network.ApiTransforms;

import com.landarix.note.model.entity.StickerGroup;

import db.access.StickerApiHolder;

import java.util.List;
import java.util.Objects;

import nj.p_2;

public final class StickerGroupViewModel extends BaseViewModel {

    public final StickerApiHolder repository = new StickerApiHolder();
    public final s_2<List<StickerGroup>> groups = new s_2<>();
    /**
     * groupsLive is the same object as groups, not a copy.
     */
    public final s_2<List<StickerGroup>> groupsLive = groups;

    public StickerGroupViewModel(a0_2 savedStateHandle) {
        super(savedStateHandle);
    }

    public final void loadStickerGroups(q0_2 fragment) {
        StickerApiHolder holder = this.repository;
        yj.d_2 groupSource = ApiTransforms.toObservable(holder.stickerApi.getDecalSeries());
        ActionConsumer groupMapper = new ActionConsumer(22);
        yj.d_2 stickerSource = ApiTransforms.toObservable(holder.stickerApi.getHotDecals());
        ListCollector stickerMapper = new ListCollector(26);
        // Each source is mapped before being combined, and CallbackDispatcher(3) is the combiner
        // passed to p_2.g. The chain is bound to the fragment through
        // ActivityLifecycle.bindToLifecycle.
        p_2 zipped = p_2.g(new yj.k_2<>(groupSource, groupMapper), new yj.k_2<>(stickerSource, stickerMapper),
                new CallbackDispatcher(3)).c(ActivityLifecycle.bindToLifecycle(fragment));
        s_2 liveGroups = this.groups;
        Objects.requireNonNull(liveGroups);
        // LiveDataSetter(groups, 1) receives the combined result, and MultiCallback(this, 19) is
        // the second handler given to uj.f_2.
        zipped.a(new uj.f_2<>(
                new LiveDataSetter(liveGroups, 1),
                new MultiCallback(this, 19)
        ));
    }
}
