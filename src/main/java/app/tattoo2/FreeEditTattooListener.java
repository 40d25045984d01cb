/*
 * Relays item events from the FreeEditTattooView to the activity's view model, so size, rotation,
 * selection, position and removal are stored there by item id. Two click handlers also write back
 * to the view. One applies a horizontal flip and pushes the new rotate state; the other duplicates
 * an item, caps the total at 9 and starts an export of the copy.
 */
package app.tattoo2;

import android.util.Pair;

import app.ui.listeners.ActivityCallbackDispatcher;
import com.landarix.eprinter.R;
import com.landarix.image.common.model.entity.FreeItem;
import com.landarix.image.databinding.TattooPreviewActivityBinding;
import com.landarix.image.tattoo.view.activity.TattooPreviewActivity;
import com.landarix.image.tattoo.widget.FreeEditTattooView;
import imagedata.RotateState;
import toast.ToastUtil;
import transform.FlipMode;

public final class FreeEditTattooListener implements FreeEditTattooView.ItemEventListener{
    public final TattooPreviewActivity activity;

    public FreeEditTattooListener(TattooPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSizeChanged(float scale, float angle, int itemId) {
       activity.viewModel.setSize(scale,angle,itemId);
    }

    @Override
    public void onItemRotated(float ro_, int itemId) {
        // Negative angles get a single 360 added, so -30 becomes 330, while values below -360 stay
        // negative.
        float ro = ro_;if (ro < 0) ro += 360;
        activity.viewModel.setRotation(ro,itemId);
    }

    @Override
    public void onItemSelected(int itemId) {
        activity.viewModel.selectItem(itemId);
    }

    @Override
    public void onItemMoved(float mcx, float mcy, int itemId) {
        activity.viewModel.setCenter(mcx,mcy,itemId);
    }

    @Override
    public void onItemRemoveClick(int itemId) {
        activity.viewModel.removeItem(itemId);
    }

    @Override
    public void onItemCopyClick(int itemId) {
        // The flip runs through the view model without an item id. The rotate state is therefore
        // read back from the selected item and applied to the view item with itemId.
        activity.viewModel.applyRotateAction(FlipMode.FLIP_X);
        RotateState rs = activity.viewModel.getSelectedItem().rotate;
        ((TattooPreviewActivityBinding) activity.binding).vTattooEdit.updateItemRotation(itemId, rs);
    }

    @Override
    public void onItemOverturnClick(int itemId) {
        TattooPreviewActivity ac=activity;
        // At 9 or more items only a toast is shown and nothing is duplicated.
        if (ac.viewModel.getItemCount() >= 9) {
            ToastUtil.showToast(String.format(ac.getString(R.string.Key_PhotosLimit), 9));
        } else {
            Pair<Float, Float> scrollProgress = ac.getScrollProgress();
            ac.viewModel.duplicateItem(scrollProgress.first, scrollProgress.second, itemId);
            // The copy is taken as the last entry of freeItems, which relies on duplicateItem
            // appending to that list.
            int lastIndex = ac.viewModel.freeItems.size() - 1;
            final FreeItem newItem = ac.viewModel.freeItems.get(lastIndex);
            // hasPendingCrop is set and loading is shown before exportItem runs. Its result goes
            // to an ActivityCallbackDispatcher built with the new item and code 4.
            ac.hasPendingCrop=true;
            ac.showLoading();
            ac.viewModel.exportItem(newItem, ac,
                    new ActivityCallbackDispatcher(ac,newItem,4));
        }
    }

}
