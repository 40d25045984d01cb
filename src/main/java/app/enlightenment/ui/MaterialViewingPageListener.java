/*
 * Listens to the material viewer's pager. When scrolling settles it posts a k_2 task on the pager.
 * When a new page is selected it stores the page in the view model and reports the shown material
 * as viewed through the api. The report fires only when the selected position differs from the
 * stored page, so selecting the current page again sends nothing.
 */
package app.enlightenment.ui;

import androidx.activity.k_2;
import androidx.viewpager2.widget.ViewPager2;

import app.callback3.ActionConsumer;
import app.common.ToastUtil;
import app.enlightenment.material.MaterialListViewModel;
import com.landarix.education.databinding.EnliMaterialViewingActivityBinding;
import com.landarix.education.enlightenment.model.entity.Material;
import com.landarix.education.enlightenment.view.activity.MaterialViewingActivity;

import java.util.Collections;
import java.util.List;

public final class MaterialViewingPageListener extends ViewPager2.OnPageChangeCallback {
    public final MaterialViewingActivity activity;

    public MaterialViewingPageListener(MaterialViewingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // State 0 is ViewPager2's idle state, reached once a drag or fling has settled.
        if (state == 0) {
            int defaultIndex = MaterialViewingActivity.DEFAULT_INDEX;
            ((EnliMaterialViewingActivityBinding) activity.binding).vpViewing.post(new k_2(this, 18));
        }
    }

    @Override
    public void onPageSelected(int position) {
        MaterialViewingActivity activity = this.activity;
        MaterialListViewModel viewModel = activity.viewModel;
        // Example: with page 2 stored, selecting position 3 stores 3 and reports the material at
        // index 3; selecting 3 again does nothing.
        if (position != viewModel.page) {
            viewModel.page = position;
            viewModel.owner.e(position, "position");
            MaterialListViewModel currentModel = activity.viewModel;
            String userId = ToastUtil.getUserId();
            // The material is read at the page just stored, which equals position.
            Material material = currentModel.materials.get(currentModel.page);
            String groupId = currentModel.keyword;
            // reportViewed takes a list of ids, so a single page sends a one-element list.
            List list = Collections.singletonList(material.id);
            nj.a_2 request = currentModel.api.reportViewed(groupId, userId, list);
            ActionConsumer onSuccess = new ActionConsumer(17);
            ActionConsumer onFailure = new ActionConsumer(15);
            // The success and failure ActionConsumer handlers built above are passed together when
            // the request is started.
            request.a(new uj.e_2(onSuccess, onFailure));
        }
    }
}
