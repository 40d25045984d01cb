package listeners;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.enlightenment.ui.GroupDetailClickListener;
import app.home2.HomeFragment;

import com.landarix.document.view.activity.DocGroupActivity;
import com.landarix.document.view.activity.DocViewingActivity;
import com.landarix.education.enlightenment.view.activity.GroupDetailActivity;
import com.landarix.yxslib.util.ViewUtil;

/**
 * Button clicks of several screens, told apart by kind:
 * <ul>
 * <li>9: the document list's delete button asks for confirmation (the dialog deletes).</li>
 * <li>10: the document viewer turns to the next page.</li>
 * <li>14: the material group's print button starts printing the group (through its picker when
 * it holds several materials).</li>
 * <li>18: the home tab's first header slot opens its module (notes).</li>
 * </ul>
 */
public final class ActionClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ActionClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 9:
                ViewUtil.disableClickBriefly(view);
                ((DocGroupActivity) target).deleteConfirmDialog.show();
                return;
            case 10: {
                ViewPager2 pager = ((DocViewingActivity) target).binding.viewPager;
                pager.setCurrentItem(pager.getCurrentItem() + 1);
                return;
            }
            case 14:
                new GroupDetailClickListener((GroupDetailActivity) target, 1).onClick(view);
                return;
            case 18: {
                HomeFragment fragment = (HomeFragment) target;
                ViewUtil.disableClickBriefly(view);
                fragment.openModule(fragment.moduleViewModel.notesModule.d());
                return;
            }
            default:
                throw new IllegalStateException("no click of kind " + kind);
        }
    }
}
