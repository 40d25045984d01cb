package scan.batchprint;

import com.landarix.scan.model.entity.ScanImageItem;

import java.util.List;

import functions.RxAction;
import imagedata.RotateState;
import imagedata.ScanImageData;

/**
 * @brief 批量图片加入到打印列表接收器
 */
public final class BatchAddConsumer implements RxAction {
    public final BatchPrintModel model;
    public final boolean toPrintList;

    public BatchAddConsumer(final BatchPrintModel model, final boolean toPrintList) {
        this.model = model;
        this.toPrintList = toPrintList;
    }

    /**
     * Replaces the add-button placeholder with the loaded images, pushes the list to one live data
     * and saves it to the saved state.
     */
    public final void accept(final Object o) {
        final List ret = (List) o;

        // 移除添加按钮占位
        if (this.model.hasAddImage()) {
            // This assumes the placeholder is the last item; the check only finds it somewhere in
            // the list.
            this.model.items.remove(this.model.items.size() - 1);
        }

        // 添加各个图片
        for (int i = 0; i < ret.size(); i++) {
            final ScanImageData data = (ScanImageData) ret.get(i);
            // The load step appends this batch's states to any saved rotations, so the states for
            // this batch are the last ret.size() entries of the rotations list.
            final RotateState state = this.model.rotations.get(this.model.rotations.size() - ret.size() + i);
            // The id is the current milliseconds with the index appended. For example, 1700 and
            // index 2 give "17002". Concatenation can collide across batches, such as 1700 with
            // index 12 versus 17001 with index 2.
            final ScanImageItem item = new ScanImageItem(System.currentTimeMillis() + String.valueOf(i), data, state);
            this.model.items.add(item);
        }

        // push出去
        if (this.toPrintList) {
            this.model.saveItemsLiveData.j(this.model.items);
        } else {
            this.model.printItemsLiveData.j(this.model.items);
        }

        // ViewModel保存
        this.model.savedState.e(this.model.items, "save_batchPrintImageItemList");
    }
}
