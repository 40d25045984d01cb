package androidx.activity;

import android.graphics.BitmapFactory;
import android.view.View;

import app.dispatch.VideoDetailTimerTask;
import app.viewer.material.BaseBindingActivity;

import com.landarix.community.view.activity.CollectionActivity;
import com.landarix.eprinter.R;
import com.landarix.document.view.activity.DocGroupActivity;
import com.landarix.help.view.activity.FAQActivity;
import com.landarix.help.view.activity.TutorialActivity;
import com.landarix.image.cut.view.activity.LargeImageCutActivity;
import com.landarix.image.databinding.MultiImageEditActivityBinding;
import com.landarix.image.databinding.TattooEditActivityBinding;
import com.landarix.image.databinding.TattooPreviewActivityBinding;
import com.landarix.image.wide.view.activity.WideFreeEditActivity;
import com.landarix.imgpanel.view.fragment.TattooImagePanelFragment;
import com.landarix.imgpanel.view.fragment.TattooPreviewFragment;
import com.landarix.photograph.camera.view.activity.DefaultCameraActivity;
import com.landarix.printer.connect.view.activity.ConnectWayActivity;

import listener.ContentLoadCallback;

/**
 * Work run later on a screen (posted, after a panel animation, on a retry), told apart by kind:
 * <ul>
 * <li>9: the favourites list asks for its next page (load-more footer).</li>
 * <li>10: the video screen's hide timer fired: the controls go away.</li>
 * <li>12: the document groups screen tries its upload hint again once laid out.</li>
 * <li>15, 16: retry after going offline: the FAQ list, the tutorial list load again.</li>
 * <li>17: the large-image cut screen shows its pieces once its root is laid out.</li>
 * <li>18, 22: an edit panel was shown: its close area is shown with it (22: and the filter
 * list gets its sample picture).</li>
 * <li>20, 21: an edit panel was collapsed: its close area is hidden.</li>
 * <li>24: a recreated tattoo image panel that was open opens again.</li>
 * <li>25: the preview tool row starts scrolled to its first tool.</li>
 * <li>27: the camera preview shows the photo just taken.</li>
 * <li>29: the connect permissions were refused: the connect attempt ends.</li>
 * </ul>
 */
@SuppressWarnings("rawtypes")
public final class b_2 implements Runnable {
    public final Object target;
    public final int kind;

    public b_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 9: {
                CollectionActivity activity = (CollectionActivity) target;
                activity.viewModel.loadContents(activity, false, new ContentLoadCallback(activity, 0));
                return;
            }
            case 10:
                ((VideoDetailTimerTask) target).activity.hideControls();
                return;
            case 12:
                ((DocGroupActivity) target).showUploadHint();
                return;
            case 15:
                ((FAQActivity) target).loadFaqs();
                return;
            case 16: {
                TutorialActivity activity = (TutorialActivity) target;
                activity.showLoading();
                activity.viewModel.fetchTutorials(activity, new j_2(activity, 10));
                return;
            }
            case 17:
                ((LargeImageCutActivity) target).showCutPreview();
                return;
            case 18:
                ((MultiImageEditActivityBinding) ((BaseBindingActivity) target).binding).vEditPanelClose.setVisibility(View.VISIBLE);
                return;
            case 20:
                ((TattooEditActivityBinding) ((BaseBindingActivity) target).binding).editPanelClose.setVisibility(View.GONE);
                return;
            case 21:
                ((TattooPreviewActivityBinding) ((BaseBindingActivity) target).binding).vEditPanelClose.setVisibility(View.GONE);
                return;
            case 22: {
                WideFreeEditActivity activity = (WideFreeEditActivity) target;
                activity.binding.vEditPanelClose.setVisibility(View.VISIBLE);
                // The filter list shows each filter on the sample picture, as the batch print's
                // panel does once it is shown.
                if (activity.imagePanelFragment.viewModel != null) {
                    activity.imagePanelFragment.viewModel.previewBitmap.j(
                            BitmapFactory.decodeResource(o_2.a.getResources(), R.drawable.img_panel_img_filter_preview));
                }
                return;
            }
            case 24: {
                TattooImagePanelFragment fragment = (TattooImagePanelFragment) target;
                fragment.pendingRestore = false;
                if (fragment.currentPage != null) {
                    fragment.animatePanel(null, true);
                }
                return;
            }
            case 25:
                ((com.landarix.imgpanel.databinding.TattooPreviewImagePanelFragmentBinding) ((TattooPreviewFragment) target).binding).slHorizontal.scrollTo(0, 0);
                return;
            case 27: {
                DefaultCameraActivity activity = (DefaultCameraActivity) target;
                activity.previewBinding.givPreview.setImageBitmap(BitmapFactory.decodeFile(activity.picturePath));
                return;
            }
            case 29:
                ((ConnectWayActivity) target).hideLoading();
                return;
            default:
                throw new IllegalStateException("no task of kind " + kind);
        }
    }
}
