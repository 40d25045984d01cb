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
            // Kinds 3, 6, 11, 13, 15 to 18 and 26: a page that failed to load while offline loads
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
            case 11:
                ((com.landarix.education.enlightenment.view.activity.FiltrateResultActivity) target).loadResults();
                break;
            case 13:
                ((com.landarix.education.enlightenment.view.activity.MaterialThemeActivity) target).loadMaterials();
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
            case 25:
                // The crop frame is fitted to the image again after the view changed size.
                ((ImgPanelCropImageView) target).resetCropRect();
                break;
            case 26:
                ((app.material2.TattooMaterialListFragment) target).loadMaterials();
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
