package androidx.emoji2.text;

import android.view.View;

import app.home2.MaterialFragment;
import app.ui.click.TattooChangeSizeDialog;
import app.ui.listeners.TodoEditItemListener;
import app.viewer.material.BaseBindingActivity;

import com.landarix.education.enlightenment.view.activity.CollectionActivity;
import com.landarix.education.enlightenment.view.activity.EnlightenmentActivity;
import com.landarix.education.enlightenment.view.activity.FiltrateResultActivity;
import com.landarix.education.language.view.activity.LanguageStudyActivity;
import com.landarix.education.language.view.activity.NumberStudyActivity;
import com.landarix.education.language.view.activity.WordPicStudyActivity;
import com.landarix.image.databinding.MultiImageEditActivityBinding;
import com.landarix.image.databinding.WideFreeEditActivityBinding;
import com.landarix.image.tattoo.widget.FreeEditTattooView;
import com.landarix.image.wide.view.widget.FreeEditWideView;
import com.landarix.imgpanel.view.fragment.TattooPreviewFragment;
import com.landarix.imgpanel.view.widget.HornRadioGroup;
import com.landarix.selvolia.databinding.PMemoActivityBinding;

import document.viewer.PageChangeListener;

/**
 * Work posted for later on a screen or view, told apart by kind:
 * <ul>
 * <li>6: the memo's image panel closed: the content area is laid out again.</li>
 * <li>7: a to-do row's removal animation is over: the rows left are bound again.</li>
 * <li>10: the document pages stopped scrolling: the page indicator shows where the user is.</li>
 * <li>11-16: retry after going offline, or the page view model was just bound: the screen loads
 * its list again (favourite groups, groups, filter results, language, number, word-and-picture
 * study).</li>
 * <li>18: retry of the material tab once the network is back: it loads its groups again.</li>
 * <li>19: the size dialog, now shown, fills in the current width and height.</li>
 * <li>21, 24: an image edit panel was hidden: its close area goes away with it.</li>
 * <li>23: the tattoo edit view, laid out, gets its reference lines and grid back on top.</li>
 * <li>25: the wide edit view, its stickers placed, is laid out again.</li>
 * <li>28: a recreated tattoo preview panel that was open opens again.</li>
 * <li>29: the horn tab group, laid out, draws the horn under the checked tab.</li>
 * </ul>
 */
@SuppressWarnings("rawtypes")
public final class m_2 implements Runnable {
    public final Object target;
    public final int kind;

    public m_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 6:
                ((PMemoActivityBinding) ((BaseBindingActivity) target).binding).flContainer.requestLayout();
                return;
            case 7:
                ((TodoEditItemListener) target).activity.todoAdapter.notifyDataSetChanged();
                return;
            case 10: {
                PageChangeListener listener = (PageChangeListener) target;
                listener.activity.updatePageIndicator(listener.activity.parentViewModel.getPageCount());
                return;
            }
            case 11:
                ((CollectionActivity) target).loadCollections();
                return;
            case 12:
                ((EnlightenmentActivity) target).loadGroups(true);
                return;
            case 13:
                ((FiltrateResultActivity) target).loadResults();
                return;
            case 14:
                ((LanguageStudyActivity) target).loadData();
                return;
            case 15:
                ((NumberStudyActivity) target).loadData();
                return;
            case 16:
                ((WordPicStudyActivity) target).loadData();
                return;
            case 18:
                ((MaterialFragment) target).loadGroups();
                return;
            case 19:
                ((TattooChangeSizeDialog) target).refreshValues();
                return;
            case 21:
                ((MultiImageEditActivityBinding) ((BaseBindingActivity) target).binding).vEditPanelClose.setVisibility(View.GONE);
                return;
            case 23: {
                FreeEditTattooView view = (FreeEditTattooView) target;
                view.addView(view.referenceLineView);
                view.addView(view.gridView);
                return;
            }
            case 24:
                ((WideFreeEditActivityBinding) ((BaseBindingActivity) target).binding).vEditPanelClose.setVisibility(View.GONE);
                return;
            case 25:
                ((FreeEditWideView) target).requestLayout();
                return;
            case 28: {
                TattooPreviewFragment fragment = (TattooPreviewFragment) target;
                if (fragment.currentPanel != null) {
                    fragment.animatePanel(null, true);
                }
                return;
            }
            case 29:
                ((HornRadioGroup) target).invalidate();
                return;
            default:
                throw new IllegalStateException("no posted task of kind " + kind);
        }
    }
}
