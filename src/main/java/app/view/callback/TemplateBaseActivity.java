/*
 * Shared base for template editing screens. Subclasses supply the toolbar, template info,
 * printable view model, preview bitmap loader and setup step. This class wires a download icon, a
 * print preview helper and a download flow around them. onCreate must run before notifyUpdated,
 * which uses the previewHelper created there.
 */
package app.view.callback;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import action.ActionDispatcher;
import app.material.callback.DispatchCallback;
import app.network.ApiTransforms;
import app.template.PrintableViewModel;
import app.template.TemplateViewModel;
import app.ui.listeners.ActivityCallbackDispatcher;
import app.viewer.material.BaseBindingActivity;
import async.CallHandle;
import com.landarix.basicres.hepler.ThemePermissionHelper;
import com.landarix.basicres.view.widget.toolbar.PrintToolbar;
import com.landarix.eprinter.R;
import db.access.CallbackHandler;
import function.Consumer2;
import guide.GuideClickListener;
import observer.ConsumerObserver;
import app.preview.PrintPreviewFragment;
import template.api.TemplateApi;
import util.ToastUtil;
import androidx.viewbinding.ViewBinding;

public abstract class TemplateBaseActivity<B extends ViewBinding> extends BaseBindingActivity<B> {
    public static final int DEFAULT_MODE = 0;


    public PrintPreviewFragment previewHelper;
    public ThemePermissionHelper storagePermissionHelper;

    public abstract PrintableViewModel createPresenter();

    public abstract void loadPreviewBitmap(Consumer2<Bitmap> callback);

    public abstract TemplateViewModel getTemplateInfo();

    public abstract PrintToolbar getToolbar();

    public abstract void executeSetup(ActivityCallbackDispatcher dispatcher);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // From Android 13 (API 33) on, no storage permission helper is created, so
        // storagePermissionHelper stays null there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            storagePermissionHelper = new ThemePermissionHelper(this, false, ThemePermissionHelper.PermissionType.STORAGE);
        }
        getToolbar().addIconView(R.drawable.theme_icon_toolbar_download).setOnClickListener(new GuideClickListener(this, 20));
        // createPresenter is called once, here; its view model goes to the preview fragment
        // together with this activity and a DispatchCallback.
        previewHelper = PrintPreviewFragment.newInstance(this, createPresenter(), new DispatchCallback(this, 29));
    }

    public final void downloadTemplate() {
        showLoading();
        TemplateViewModel templateInfo = getTemplateInfo();
        executeSetup(new ActivityCallbackDispatcher(this, templateInfo, 9));
        // TextUtils.isEmpty is true for null or "", so templates without a key skip the download
        // report; executeSetup has already run either way.
        if (!TextUtils.isEmpty(templateInfo.templateKey)) {
            // Report the template download
            String userId = ToastUtil.getUserId();
            CallHandle call = ApiTransforms.applySchedulers(((TemplateApi) templateInfo.repository.service).countNumber(templateInfo.templateId, templateInfo.templateKey, "template_mart_download", userId));
            // The report is subscribed after executeSetup, and nothing later in this method
            // depends on its outcome.
            call.subscribe(new ConsumerObserver(new CallbackHandler(5), new ActionDispatcher(16)));
        }
    }

    public final void notifyUpdated() {
        // previewHelper is null until onCreate runs, so this must not be called before then.
        previewHelper.showPreview(this);
    }

}
