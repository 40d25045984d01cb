/*
 * Turns edit-view gestures on tattoo items into view model updates by item index. Size, rotation,
 * movement and selection are mirrored into the model. Removing the last item leaves the editor or
 * sends the user to a new source, and flipping pushes the new rotate state back to the view.
 * Duplicating places the copy in the visible scroll area, shows loading and exports the copy with
 * an ActivityCallbackDispatcher.
 */
package app.tattoo2;

import android.util.Pair;

import com.landarix.eprinter.R;
import com.landarix.image.common.model.entity.FreeItem;
import com.landarix.image.tattoo.view.activity.TattooEditActivity;
import com.landarix.image.tattoo.widget.FreeEditTattooView;

import app.router.ArouterHelper;
import transform.FlipMode;
import imagedata.RotateState;
import app.ui.listeners.ActivityCallbackDispatcher;
import app.util.ToastUtil;

public final class TattooViewEventHandler implements FreeEditTattooView.ItemEventListener {

    public final TattooEditActivity activity;

    public TattooViewEventHandler(TattooEditActivity activity) {
        this.activity = activity;
    }

    /**
     * 图片尺寸
     */
    @Override
    public void onItemSizeChanged(float width, float height, int index) {
        // The size is stored before the lookup, so it reaches setSize even when the item is not
        // found; the label is refreshed only for the selected item.
        activity.editViewModel.setSize(width, height, index);
        FreeItem item = activity.editViewModel.findItemById(index);
        if (item == null)
            return;
        if (item == activity.editViewModel.getSelectedItem()) {
            activity.updateSizeLabel();
        }
    }

    /**
     * 图片旋转
     */
    @Override
    public void onItemRotated(float angle, int index) {
        // A negative angle has 360 added, so -90 becomes 270; a non-negative angle passes
        // unchanged.
        float rotateAngle = angle < 0 ? angle + 360 : angle;
        activity.editViewModel.setRotation(rotateAngle, index);
    }

    /**
     * 选中图片
     */
    @Override
    public void onItemSelected(int index) {
        activity.editViewModel.selectItem(index);
    }

    /**
     * 图片移动
     */
    @Override
    public void onItemMoved(float xr, float yr, int index) {
        activity.editViewModel.setCenter(xr, yr, index);
    }

    /**
     * 删除图片
     */
    @Override
    public void onItemRemoveClick(int index) {
        activity.editViewModel.removeItem(index);
        // Only an empty list leads to an exit. A material entry finishes the activity; otherwise
        // the panel scrolls back to the start, then a share entry routes to the main screen and
        // any other entry relaunches through the permission helper.
        if (activity.editViewModel.freeItems.isEmpty()) {
            if (activity.isMaterialEntry) {
                activity.finish();
            } else {
                activity.panelFragment.binding.slHorizontal.scrollTo(0, 0);
                if (activity.isShareEntry) {
                    ArouterHelper.getInstance().build("/App/Main")
                            .withFlags(603979776)
                            .withBoolean("args_switchToHome", true)
                            .withBoolean("args_launchGuided", true)
                            .navigation();
                } else {
                    activity.permissionHelper.launch();
                }
            }
        }
    }

    /**
     * 翻转图片
     */
    @Override
    public void onItemCopyClick(int index) {
        // applyRotateAction acts on the selected item, and that item's rotate state is then pushed
        // to the view at the given index.
        activity.editViewModel.applyRotateAction(FlipMode.FLIP_X);
        RotateState rotateState = activity.editViewModel.getSelectedItem().rotate;
        activity.binding.tattooEdit.updateItemRotation(index, rotateState);
    }

    /**
     * 复制图片
     */
    @Override
    public void onItemOverturnClick(int index) {
        // At nine or more items a toast with the limit is shown and nothing is copied.
        if (activity.editViewModel.getItemCount() >= 9) {
            ToastUtil.showToast(String.format(activity.getString(R.string.Key_PhotosLimit), 9));
            return;
        }

        // The visible window becomes fractions of the content height. For example, content 2000,
        // viewport 800 and scrollY 500 give 0.25 to 0.65, so the copy is placed in view.
        int scrollHeight = activity.binding.scrollContainer.getChildAt(0).getHeight();
        int viewHeight = activity.binding.scrollContainer.getHeight();
        int scrollY = activity.binding.scrollContainer.getScrollY();
        Float startY = (float) scrollY / (float) scrollHeight;
        Float endY = (float) (scrollY + viewHeight) / (float) scrollHeight;
        Pair<Float, Float> area = new Pair<>(startY, endY);
        activity.editViewModel.duplicateItem(area.first, area.second, index);
        // Takes the copy as the last entry of freeItems and relies on duplicateItem appending it.
        int newIndex = activity.editViewModel.freeItems.size() - 1;
        FreeItem item = activity.editViewModel.freeItems.get(newIndex);
        activity.isEditChanged = true;
        activity.showLoading();
        activity.editViewModel.exportItem(item, activity, new ActivityCallbackDispatcher(
                activity, item, 3));
    }
}
