/*
 * Runs one of many deferred UI and startup actions. The integer code a picks the action and the
 * object b is its target, and the work happens whenever the holder calls run, on whatever thread
 * calls it. The constructor takes the target first and the code second. Each branch casts b to the
 * type it expects, so a mismatched pair fails with a ClassCastException only when run executes.
 * Apart from the two final fields there is no instance state, though some branches write static
 * fields of other classes, such as the locale sync flag.
 */
package androidx.activity;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;
import android.os.LocaleList;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.h1_2;

import app.callback2.ActivityRecreator;
import app.callback2.RecreateCleanup;
import app.callback2.RecreateConstants;
import app.callback2.RecreateTask;
import androidx.viewbinding.ViewBinding;
import app.callback3.NullableTarget;
import delegate.AppLocaleManager;
import delegate.LocaleUtils;
import app.document.dialog.RangeDialog;
import listeners.SpinnerPopupHelper;
import imagepanel.viewmodel.ImagePanelViewModel;
import app.selnotec.CutSelectorAdapter;
import locales.LocaleListCompat;
import locales.LocaleListWrapper;
import build.LocaleSupport;
import app.material2.TattooMaterialListFragment2;
import app.loadmore.ImagePagerAdapter;
import app.home2.StoreFragment;
import app.home2.StoreWebViewClient;
import app.viewer.material.MaterialViewerActivity;
import app.enlightenment.ui.MaterialViewingPageListener;

import com.landarix.basicres.databinding.SimpleWebActivityBinding;
import com.landarix.selvolia.databinding.PostcardCustomActivityBinding;
import com.landarix.selvolia.view.activity.PostcardCustomActivity;
import com.landarix.community.databinding.ContentDetailActivityBinding;
import com.landarix.community.view.activity.ContentDetailActivity;
import com.landarix.community.view.activity.VideoDetailActivity;
import com.landarix.document.view.activity.DocGroupActivity;
import com.landarix.education.databinding.EnliMaterialViewingActivityBinding;
import com.landarix.education.enlightenment.view.activity.EnlightenmentActivity;
import com.landarix.education.enlightenment.view.activity.FiltrateResultActivity;
import com.landarix.education.enlightenment.view.activity.MaterialDIYActivity;
import com.landarix.education.enlightenment.view.activity.MaterialViewingActivity;
import com.landarix.eprinter.R;
import com.landarix.eprinter.databinding.StoreFragmentBinding;
import com.landarix.image.cut.view.activity.ImageCutActivity;
import com.landarix.image.databinding.ImageCutActivityBinding;
import com.landarix.image.databinding.TattooPreviewActivityBinding;
import com.landarix.image.tattoo.view.activity.TattooPreviewActivity;
import com.landarix.image.tattoo.widget.FreeEditTattooView;
import com.landarix.image.wide.view.activity.WideBatchPrintActivity;
import com.landarix.image.wide.view.activity.WideFreeEditActivity;
import com.landarix.imgpanel.view.fragment.ImagePanelFragment;
import com.landarix.material.view.activity.TattooMaterialActivity;
import com.landarix.yxslib.util.KeyboardUtil;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;

public final class k_2 implements Runnable {
    /**
     * Selects the branch taken by run; fixed at construction.
     */
    public final int a;
    /**
     * Target of the action; its runtime type must match what the branch for a casts it to.
     */
    public final Object b;

    public k_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Set once a recreate path has run, so the closing fallback in case 4 does not recreate
        // the activity a second time.
        boolean recreated = false;
        // Boxed zero shared by the reflective relaunch arguments in case 4 and the filter list in
        // case 24.
        Integer zero = 0;
        int i = this.a;
        Object obj = this.b;

        switch (i) {
            case 0:
                ((OnBackPressedDispatcher) obj).c();
                break;

            case 1: {
                Context context = (Context) obj;
                // The locale hand-over only runs from API 33, where the platform locale service
                // exists; below that only the sync flag at the end is set.
                if (Build.VERSION.SDK_INT >= 33) {
                    LocaleUtils.LocaleTagHolder localeTagHolder = AppLocaleManager.localeHolder;

                    // The enabled state of this component records whether the app locales have
                    // already been handed to the platform.
                    ComponentName componentName = new ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService");
                    // 1 is COMPONENT_ENABLED_STATE_ENABLED; any other state, including the
                    // default, means the one-time hand-over has not happened yet.
                    if (context.getPackageManager().getComponentEnabledSetting(componentName) != 1) {
                        LocaleListCompat locales;
                        // When LocaleSupport reports support, the current locales are read from
                        // the system service through a live manager; otherwise the locales
                        // requested in memory are used, with null treated as EMPTY.
                        if (LocaleSupport.isSupported()) {
                            locales = LocaleListCompat.EMPTY;
                            // The first live manager with a context decides which locale service is asked
                            Iterator<WeakReference<AppLocaleManager>> iterator = AppLocaleManager.instances.iterator();
                            while (iterator.hasNext()) {
                                AppLocaleManager manager = iterator.next().get();
                                // Collected references and managers without a context are skipped
                                // rather than ending the search.
                                if (manager == null) {
                                    continue;
                                }
                                Context managerContext = manager.getContext();
                                if (managerContext == null) {
                                    continue;
                                }
                                Object localeService = managerContext.getSystemService("locale");
                                if (localeService != null) {
                                    LocaleList localeList = AppLocaleManager.LocaleManagerApi.getLocales(localeService);
                                    locales = new LocaleListCompat(new LocaleListWrapper(localeList));
                                }
                                // The loop stops at the first manager that has a context, even
                                // when its locale service is null and the locales stay EMPTY.
                                break;
                            }
                        } else {
                            locales = AppLocaleManager.requestedLocales;
                            if (locales == null) {
                                locales = LocaleListCompat.EMPTY;
                            }
                        }
                        // The tags from LocaleUtils.readLocales are pushed to the platform only
                        // when no locales are set yet, so locales already present are not
                        // overwritten.
                        if (locales.impl.isEmpty()) {
                            String storedTags = LocaleUtils.readLocales(context);
                            Object systemService = context.getSystemService("locale");
                            if (systemService != null) {
                                AppLocaleManager.LocaleManagerApi.setLocales(systemService, AppLocaleManager.LanguageTagConverter.fromTags(storedTags));
                            }
                        }
                        // Enables the marker component with flag 1 (DONT_KILL_APP), so later runs
                        // skip this whole block and the process is not killed by the change.
                        context.getPackageManager().setComponentEnabledSetting(componentName, 1, 1);
                    }
                }
                // Set on every path, including API levels below 33 and runs where the component
                // was already enabled.
                AppLocaleManager.localesSynced = true;
                break;
            }

            case 2:
                ((Toolbar) obj).m();
                break;

            case 3:
                ((h1_2) obj).a();
                break;

            case 4: {
                // Recreates the activity unless it is finishing. API 28 and up call recreate
                // directly; older levels first try a reflective path and fall back to recreate
                // when a prerequisite is missing or a reflective step throws.
                Activity activity = (Activity) obj;
                int recreateMarker = RecreateConstants.INIT_MARKER;
                if (!activity.isFinishing()) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    if (sdkInt >= 28) {
                        Class<?> threadClass = ActivityRecreator.activityThreadClass;
                        activity.recreate();
                        recreated = true;
                    } else {
                        Class<?> threadClass = ActivityRecreator.activityThreadClass;
                        boolean isOreo = sdkInt == 26 || sdkInt == 27;
                        Method relaunchMethod = ActivityRecreator.relaunchMethod;
                        // Both conditions must hold: on API 26 and 27 the relaunch method must be
                        // present, and at every level below 28 at least one of the two stop
                        // methods must be present.
                        if ((!isOreo || relaunchMethod != null)
                                && (ActivityRecreator.legacyStopMethod != null || ActivityRecreator.stopMethod != null)) {
                            try {
                                Object token = ActivityRecreator.tokenField.get(activity);
                                // A null token or a null main thread leaves recreated false, so
                                // the plain recreate at the end still runs.
                                if (token != null) {
                                    Object mainThread = ActivityRecreator.mainThreadField.get(activity);
                                    if (mainThread != null) {
                                        Application application = activity.getApplication();
                                        // The lifecycle callbacks are registered and the task
                                        // carrying the token is queued on the main handler before
                                        // the relaunch or recreate call is made.
                                        ActivityRecreator.RecreateCallbacks recreateCallbacks = new ActivityRecreator.RecreateCallbacks(activity);
                                        application.registerActivityLifecycleCallbacks(recreateCallbacks);
                                        Handler handler = ActivityRecreator.mainHandler;
                                        handler.post(new RecreateTask(recreateCallbacks, token));
                                        // The cleanup is posted in finally, so it is queued even
                                        // when the reflective call throws; that exception then
                                        // reaches the outer catch and recreated stays false.
                                        try {
                                            if (isOreo) {
                                                // The relaunch arguments are the token, a zero int,
                                                // and null or false for every other parameter.
                                                relaunchMethod.invoke(mainThread, token, null, null, Integer.valueOf(zero.intValue()), Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                            } else {
                                                activity.recreate();
                                            }
                                        } finally {
                                            handler.post(new RecreateCleanup(application, recreateCallbacks));
                                        }
                                        recreated = true;
                                    }
                                }
                            } catch (Throwable ignored) {
                                // Reflection failures fall back to a plain recreate below
                            }
                        }
                    }
                    // Fallback for every case where no recreate path completed.
                    if (!recreated) {
                        activity.recreate();
                    }
                }
                break;
            }

            case 5:
                ((NullableTarget) obj).getClass();
                throw null;

            // The listener gets the new popup state before the field is updated, so while it runs
            // popupShowing still holds the previous value.
            case 7:
                SpinnerPopupHelper spinnerPopupHelper = (SpinnerPopupHelper) obj;
                boolean isPopupShowing = spinnerPopupHelper.autoCompleteTextView.isPopupShowing();
                spinnerPopupHelper.onPopupStateChanged(isPopupShowing);
                spinnerPopupHelper.popupShowing = isPopupShowing;
                break;

            case 8:
                ((com.google.android.material.timepicker.c_2) obj).p();
                break;

            // Refreshes the pages on each side of the current one with the refresh payload, a
            // partial rebind rather than a full one. With 5 pages, position 0 refreshes only page
            // 1 and position 4 refreshes only page 3.
            case 9:
                MaterialViewerActivity.PageChangeCallback pageChangeCallback = (MaterialViewerActivity.PageChangeCallback) obj;
                int position = pageChangeCallback.position;
                MaterialViewerActivity materialViewerActivity = pageChangeCallback.activity;
                if (position > 0) {
                    materialViewerActivity.pageAdapter.notifyItemChanged(position - 1, ImagePagerAdapter.PAYLOAD_REFRESH);
                }
                // The bound check keeps position + 1 inside the adapter's item range.
                if (pageChangeCallback.position < materialViewerActivity.pageAdapter.getItemCount() - 1) {
                    materialViewerActivity.pageAdapter.notifyItemChanged(pageChangeCallback.position + 1, ImagePagerAdapter.PAYLOAD_REFRESH);
                    break;
                }
                break;
                
            case 10:
                PostcardCustomActivity postcardCustomActivity = (PostcardCustomActivity) obj;
                int postcardMarker = PostcardCustomActivity.INIT_MARKER;
                // Content box of the text view: a view 300 px wide with 16 px padding on each side
                // gives 268.
                int width = (((PostcardCustomActivityBinding) postcardCustomActivity.binding).tvText.getWidth() - ((PostcardCustomActivityBinding) postcardCustomActivity.binding).tvText.getPaddingLeft()) - ((PostcardCustomActivityBinding) postcardCustomActivity.binding).tvText.getPaddingRight();
                int height = (((PostcardCustomActivityBinding) postcardCustomActivity.binding).tvText.getHeight() - ((PostcardCustomActivityBinding) postcardCustomActivity.binding).tvText.getPaddingTop()) - ((PostcardCustomActivityBinding) postcardCustomActivity.binding).tvText.getPaddingBottom();
                // Ratio of the on-screen print area width to the image model's scaled width;
                // setTextBounds takes it between width and height, in that argument order.
                float printScale = ((PostcardCustomActivityBinding) postcardCustomActivity.binding).vPrintArea.getWidth() / postcardCustomActivity.imageViewModel.getScaledWidth();
                // The text size is then applied with unit 0, TypedValue.COMPLEX_UNIT_PX, so the
                // value from toPixelSize is taken as raw pixels.
                postcardCustomActivity.pageViewModel.setTextBounds(width, printScale, height);
                ((PostcardCustomActivityBinding) postcardCustomActivity.binding).tvText.setTextSize(0, postcardCustomActivity.pageViewModel.toPixelSize(postcardCustomActivity.viewModel.textStyle.textSize));
                break;

            case 11:
                ContentDetailActivity contentDetailActivity = (ContentDetailActivity) obj;
                int contentMarker = ContentDetailActivity.INIT_MARKER;
                // The line count is only meaningful once the text has been laid out. A description
                // that wraps past one line is cut to one line and the expand control is shown (0
                // is VISIBLE).
                if (((ContentDetailActivityBinding) contentDetailActivity.binding).tvDescription.getLineCount() > 1) {
                    ((ContentDetailActivityBinding) contentDetailActivity.binding).tvDescription.setMaxLines(1);
                    ((ContentDetailActivityBinding) contentDetailActivity.binding).tvExpand.setVisibility(0);
                    break;
                }
                break;

            case 12:
                VideoDetailActivity videoDetailActivity = (VideoDetailActivity) obj;
                int videoMarker = VideoDetailActivity.INIT_MARKER;
                // A destroyed activity is left untouched. Otherwise playback is paused and rewound
                // to 0, the progress bar is reset, and the play icon is shown only in portrait.
                if (!videoDetailActivity.isDestroyed()) {
                    videoDetailActivity.videoPlayer.pause();
                    if (videoDetailActivity.isPortrait) {
                        videoDetailActivity.headBinding.ivPlay.setVisibility(0);
                    }
                    videoDetailActivity.videoPlayer.seekTo(0);
                    videoDetailActivity.headBinding.sbProgress.setProgress(0);
                    break;
                }
                break;

            case 13:
                DocGroupActivity docGroupActivity = (DocGroupActivity) obj;
                docGroupActivity.viewModel.loadGroups();
                // Checked right after loadGroups returns: the manage button is enabled only when
                // the filtered document list is non-empty, so with 0 documents it is disabled.
                docGroupActivity.manageButton.setEnabled(!docGroupActivity.viewModel.getFilteredDocuments().isEmpty());
                break;

            case 14:
                ((RangeDialog) obj).n0();
                break;

            case 15:
                EnlightenmentActivity enlightenmentActivity = (EnlightenmentActivity) obj;
                int enlightenmentFlag = EnlightenmentActivity.INIT_FLAG;
                enlightenmentActivity.loadBanners();
                break;

            case 16:
                FiltrateResultActivity filtrateResultActivity = (FiltrateResultActivity) obj;
                int filtrateMarker = FiltrateResultActivity.INIT_MARKER;
                filtrateResultActivity.updateSelectedSummary();
                break;

            case 17:
                MaterialDIYActivity.DIYWebClient diyWebClient = (MaterialDIYActivity.DIYWebClient) obj;
                // The flag is cleared before the reload whether or not a url extra exists; a
                // missing extra leaves the web view as it is.
                diyWebClient.errorHandled = false;
                MaterialDIYActivity materialDIYActivity = diyWebClient.activity;
                String stringExtra = materialDIYActivity.getIntent().getStringExtra("url");
                if (stringExtra != null) {
                    int diyMarker = MaterialDIYActivity.INIT_MARKER;
                    ((SimpleWebActivityBinding) materialDIYActivity.binding).webView.loadUrl(stringExtra);
                    break;
                }
                break;

            case 18:
                MaterialViewingPageListener materialViewingPageListener = (MaterialViewingPageListener) obj;
                materialViewingPageListener.getClass();
                int viewingMarker = MaterialViewingActivity.INIT_MARKER;
                MaterialViewingActivity materialViewingActivity = materialViewingPageListener.activity;
                // Same neighbour refresh as code 9, but the index comes from the pager's current
                // item; with 3 pages and item 1, pages 0 and 2 are refreshed.
                int currentItem = ((EnliMaterialViewingActivityBinding) materialViewingActivity.binding).vpViewing.getCurrentItem();
                if (currentItem > 0) {
                    materialViewingActivity.pagerAdapter.notifyItemChanged(currentItem - 1, ImagePagerAdapter.PAYLOAD_REFRESH);
                }
                if (currentItem < materialViewingActivity.pagerAdapter.getItemCount() - 1) {
                    materialViewingActivity.pagerAdapter.notifyItemChanged(currentItem + 1, ImagePagerAdapter.PAYLOAD_REFRESH);
                    break;
                }
                break;

            case 19:
                StoreWebViewClient storeWebViewClient = (StoreWebViewClient) obj;
                // The error flag is reset first; the store page reloads only while the fragment's
                // binding is non-null, that is, while its view exists.
                storeWebViewClient.errorShown = false;
                int storeIndex = StoreFragment.DEFAULT_INDEX;
                ViewBinding viewBinding = storeWebViewClient.fragment.binding;
                if (viewBinding != null) {
                    ((StoreFragmentBinding) viewBinding).storeWebView.loadUrl("https://store.example");
                    break;
                }
                break;

            case 20:
                ((ImageCutActivity) obj).viewModel.bindSplitImage(((ImageCutActivityBinding) ((ImageCutActivity) obj).binding).splitImage);
                break;

            // Rebinds every item from 0 through getItemCount() - 1; an empty adapter gives a
            // zero-length range.
            case 21:
                ((CutSelectorAdapter) obj).notifyItemRangeChanged(0, ((CutSelectorAdapter) obj).getItemCount());
                break;

            case 22:
                TattooPreviewActivity tattooPreviewActivity = (TattooPreviewActivity) obj;
                // Hides the edit panel close view (8 is GONE).
                int tattooPreviewMarker = TattooPreviewActivity.INIT_MARKER;
                ((TattooPreviewActivityBinding) tattooPreviewActivity.binding).vEditPanelClose.setVisibility(8);
                break;

            // Only requests a new layout pass for the tattoo view.
            case 23:
                ((FreeEditTattooView) obj).requestLayout();
                break;

            case 24:
                WideBatchPrintActivity wideBatchPrintActivity = (WideBatchPrintActivity) obj;
                // Editing in the panel is turned off before the filter list and the preview are
                // replaced.
                wideBatchPrintActivity.imagePanelFragment.setEditingEnabled(false);
                ImagePanelFragment imagePanelFragment = wideBatchPrintActivity.imagePanelFragment;
                wideBatchPrintActivity.batchPrintViewModel.getClass();
                // The panel receives the filter ids in the order they are added, with 8 placed
                // second and 9 and 10 last.
                ArrayList filters = new ArrayList();
                filters.add(zero);
                filters.add(8);
                filters.add(1);
                filters.add(2);
                filters.add(3);
                filters.add(4);
                filters.add(5);
                filters.add(6);
                filters.add(7);
                filters.add(9);
                filters.add(10);
                imagePanelFragment.updateFilterList(filters);
                // The preview image is decoded afresh from a drawable resource on each run and is
                // passed to previewBitmap.j only when the panel's view model exists.
                Bitmap preview = BitmapFactory.decodeResource(o_2.a.getResources(), R.drawable.img_panel_img_filter_preview);
                ImagePanelViewModel imagePanelViewModel = wideBatchPrintActivity.imagePanelFragment.viewModel;
                if (imagePanelViewModel != null) {
                    imagePanelViewModel.previewBitmap.j(preview);
                    break;
                }
                break;

            case 25:
                WideFreeEditActivity wideFreeEditActivity = (WideFreeEditActivity) obj;
                int wideFreeEditMarker = WideFreeEditActivity.INIT_MARKER;
                wideFreeEditActivity.refreshItemViews();
                break;

            case 26:
                ImagePanelFragment collapsingFragment = (ImagePanelFragment) obj;
                int panelMarker = ImagePanelFragment.INIT_MARKER;
                collapsingFragment.collapseWith(null, false);
                break;

            case 27:
                TattooMaterialActivity tattooMaterialActivity = (TattooMaterialActivity) obj;
                int tattooMaterialMarker = TattooMaterialActivity.INIT_MARKER;
                tattooMaterialActivity.viewModel.loadCategories(tattooMaterialActivity);
                break;

            case 28:
                TattooMaterialListFragment2 materialListFragment = (TattooMaterialListFragment2) obj;
                int listMarker = TattooMaterialListFragment2.INIT_MARKER;
                // Materials load only while the view exists; the call is skipped otherwise.
                if (materialListFragment.binding != null) {
                    materialListFragment.loadMaterials();
                    break;
                }
                break;

            // Every code without its own case, including 6, ends here; b is cast to EditText and
            // the soft keyboard is shown for it.
            default:
                KeyboardUtil.showSoftInputForView((EditText) obj);
                break;
        }
    }
}
