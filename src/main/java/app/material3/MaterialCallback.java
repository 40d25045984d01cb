/*
 * Acts as a success consumer and as a runnable for three unrelated callers, chosen by kind and by
 * which method runs. With kind 0, accept appends a loaded page of materials to the current
 * subgroup of a MaterialListViewModel, records the page number and whether more pages remain, and
 * reports true. Any other kind treats the value as a power-off state, reports whether it equals
 * position, and passes it to powerOffState. run ignores kind: it notifies the DownloadCallback
 * fragment's filterPage that the item at position changed, and shows a failure toast when the
 * typeface is not downloaded.
 */
package app.material3;

import androidx.lifecycle.a0_2;

import com.landarix.eprinter.R;
import com.landarix.material.model.entity.Material;
import com.landarix.material.model.entity.MaterialSubGroup;
import com.landarix.printer.connect.vm.PowerOffViewModel;
import com.landarix.typeface.model.entity.TypefaceInfo;

import callback.Consumer2;
import textstyle.DownloadCallback;
import app.paging.PageResult;
import util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public final class MaterialCallback implements qj.d_2, qj.a_2 {
    public final int kind;
    public final Object owner;
    public final Object payload;
    public final int position;

    /**
     * Used by loadMaterials; position is the page number that was just requested.
     */
    public MaterialCallback(MaterialListViewModel viewModel, int position, Consumer2 callback) {
        this.kind = 0;
        this.owner = viewModel;
        this.position = position;
        this.payload = callback;
    }

    public MaterialCallback(int position, int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
        this.position = position;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 0:
                MaterialListViewModel viewModel = (MaterialListViewModel)this.owner;
                Consumer2 callback = (Consumer2)this.payload;
                PageResult result = (PageResult)value;
                List items = (List)result.items;
                MaterialSubGroup group = viewModel.materialModel.findSubGroup(viewModel.groupId, viewModel.subGroupId);
                int page;
                // The first page replaces whatever was loaded before
                if (this.position == 1) {
                    ArrayList<Material> materialList = group.materialList;
                    if (materialList == null) {
                        group.materialList = new ArrayList<>();
                    } else {
                        materialList.clear();
                    }
                }

                group.materialList.addAll(items);
                page = this.position;
                viewModel.pageNum = page;
                // hasMore ^ true is the negation of hasMore, so a result with hasMore false sets
                // noMore, and later loadMaterials calls then return at once.
                viewModel.noMore = result.hasMore ^ true;
                Integer pageNumber = page;
                a0_2 savedStateHandle = viewModel.savedStateHandle;
                savedStateHandle.e(pageNumber, "pageNum");
                savedStateHandle.e(viewModel.noMore, "noMore");
                callback.accept(true);
                break;
            default:
                PowerOffViewModel powerOffViewModel = (PowerOffViewModel)this.owner;
                Consumer2 resultCallback = (Consumer2)this.payload;
                Integer state = (Integer)value;
                // The callback learns whether the reported state matches the expected position
                // before the new state is passed to powerOffState.
                resultCallback.accept(this.position == state.intValue());
                powerOffViewModel.powerOffState.k(state);
        }

    }

    @Override
    public final void run() {
        DownloadCallback callback = (DownloadCallback) this.owner;
        boolean downloaded = ((TypefaceInfo)this.payload).state == TypefaceInfo.STATE.DOWNLOADED;
        int index = this.position;
        callback.fragment.filterPage.notifyItemChanged(index);
        if (!downloaded) {
            ToastUtil.show(R.string.Key_LoadingFail);
        }

    }

}
