package androidx.appcompat.widget;

import app.tattoo.TattooPreviewDialog;

import com.landarix.imgpanel.view.widget.ImgPanelCropImageView;

/**
 * The app's small deferred actions: each caller posts one with its screen (or view) and the
 * number of the action to run on it later, after layout or when the network is back.
 */
public final class g1_2 implements Runnable {
    public final Object target;
    public final int action;

    public g1_2(Object target, int action) {
        this.target = target;
        this.action = action;
    }

    @Override
    public void run() {
        switch (action) {
            // Kinds 3, 6, 11, 13, 15 to 18, 24 and 26: a page that failed to load offline loads
            // again once the network is back.
            case 3:
                ((com.landarix.selvolia.view.activity.GreetingCardListActivity) target).loadCards();
                break;
            case 6:
                ((com.landarix.community.view.activity.CommunityActivity) target).loadData();
                break;
            case 7: {
                // The documents screen reads its folder; the result enables its manage button.
                com.landarix.document.view.activity.DocGroupActivity activity = (com.landarix.document.view.activity.DocGroupActivity) target;
                activity.showLoading();
                activity.viewModel.loadDocuments(new app.ui.listeners.ResultDispatcher(activity, 2));
                break;
            }
            case 8: {
                // The viewed document is opened (Word and text made into a PDF first); its page
                // count, or null when it cannot be opened, goes to the screen.
                com.landarix.document.view.activity.DocViewingActivity activity = (com.landarix.document.view.activity.DocViewingActivity) target;
                activity.parentViewModel.analysisStartTime = System.currentTimeMillis();
                app.viewer.material.ResultDispatcher done = new app.viewer.material.ResultDispatcher(activity, 5);
                new yj.h_2<>(new app.action2.ConvertTask(activity.parentViewModel, 0)).c(lifecycle.ActivityLifecycle.bind(activity))
                        .a(new uj.f_2<>(done, new app.selvolia.text.ResultCallbackAdapter(4, done)));
                break;
            }
            case 9: {
                // Retry after a failed resolve: the countdown starts again and the upload, or the
                // result query once uploaded, is sent again.
                document.viewer.OnlineResolveBaseActivity activity = (document.viewer.OnlineResolveBaseActivity) target;
                activity.startCountdown();
                activity.refreshPages();
                break;
            }
            case 10:
                // A print settings panel restored open after a recreation is shown again.
                ((document.fragment.DocPrintSettingFragment) target).expandWith(null, false);
                break;
            case 11:
                ((com.landarix.education.enlightenment.view.activity.FiltrateResultActivity) target).loadResults();
                break;
            case 12: {
                // Once the toolbar is laid out it takes the look of the current scroll (clear,
                // without title, at the top), as the scroll listener sets it on each scroll.
                com.landarix.education.enlightenment.view.activity.GroupDetailActivity activity = (com.landarix.education.enlightenment.view.activity.GroupDetailActivity) target;
                new app.enlightenment.ui.GroupDetailScrollListener(activity).a(activity.binding.containerScroll, activity.binding.containerScroll.getScrollY());
                break;
            }
            case 13:
                ((com.landarix.education.enlightenment.view.activity.MaterialThemeActivity) target).loadMaterials();
                break;
            case 14:
                // The enter transition, held until the pager laid out its first page, goes on.
                ((com.landarix.education.enlightenment.view.activity.MaterialViewingActivity) target).startPostponedEnterTransition();
                break;
            case 15:
                ((app.filtrate.FiltrateCriteriaFragment) target).loadCriteria();
                break;
            case 16:
                ((com.landarix.education.language.view.activity.LetterStudyActivity) target).loadData();
                break;
            case 17:
                ((com.landarix.eprinter.view.activity.PCDriverInstructionsActivity) target).loadData();
                break;
            case 18:
                ((com.landarix.help.view.activity.ManualActivity) target).loadManual();
                break;
            case 20:
                // The tattoo preview's guide animation starts once the dialog is laid out.
                ((TattooPreviewDialog) target).binding.animGuide.playAnimation();
                break;
            case 23:
                // The tool row is scrolled back to its start once its widths are laid out.
                ((com.landarix.imgpanel.view.fragment.TattooImagePanelFragment) target).binding.slHorizontal.scrollTo(0, 0);
                break;
            case 24: {
                // With the network back, the tattoo material categories load again.
                app.dispatch2.TattooMaterialFragment fragment = (app.dispatch2.TattooMaterialFragment) target;
                fragment.materialViewModel.loadCategories(fragment.B());
                break;
            }
            case 25:
                // The crop frame is fitted to the image again after the view changed size.
                ((ImgPanelCropImageView) target).resetCropRect();
                break;
            case 26:
                ((app.material2.TattooMaterialListFragment) target).loadMaterials();
                break;
            case 27:
                // A QR code dialog restored showing after a recreation is closed.
                ((app.dialog.QrCodeInputDialog) target).n0();
                break;
            case 28:
                // The note's drag auto-scroll takes its next step (it stops once the drag ends).
                ((note.touch.NoteTouchHandler) target).autoScroll();
                break;
            case 29: {
                // Once a camera screen is created, the pictures it takes are handed to its
                // callback, which saves them and tells the screen.
                app.camera2.CameraBaseActivity<?> activity = (app.camera2.CameraBaseActivity<?>) target;
                activity.getCameraView().addCallback(new app.camera2.CameraCallback(activity));
                break;
            }
            default:
                break;
        }
    }
}
