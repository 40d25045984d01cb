/*
 * Shared base for template print models. When printing starts it reports the start. Then, only if
 * the linked template's key is non-empty, it sends the template service a count request carrying
 * the template id, the key, a fixed source tag and the app channel. templateViewModel must be
 * assigned before printing starts.
 */
package app.template;

import android.text.TextUtils;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.r_2;

import template.api.TemplateApi;

import app.element.edit.RxErrorHandler;

import app.network.ApiTransforms;

import observer.ConsumerObserver;

import reactive.CallHandle;

import util.ToastUtil;

import app.print.viewmodel.SinglePagePrinter;

/**
 * 适用于模板的打印组件，基于{@link SinglePagePrinter}类；
 * 开始打印时若模板key非空，则调用模板接口记录此次打印
 */
public abstract class PrintableViewModel extends SinglePagePrinter {
    public TemplateViewModel templateViewModel;
    public final r_2 commandEvents = new r_2(1);

    public PrintableViewModel(SavedStateHandle handle) {
        super(handle);
    }

    @Override
    public final void onPrintStart() {
        reportPrintStart();
        String key = templateViewModel.templateKey;
        if (!TextUtils.isEmpty(key)) {
            String channel = ToastUtil.getChannel();
            String id = templateViewModel.templateId;
            // The count request is fired without waiting for it. A successful response is ignored,
            // and errors go to RxErrorHandler(11), so printing does not depend on the request.
            CallHandle call = ApiTransforms.toSingle(((TemplateApi) commandEvents.a).countNumber(
                    id, key, "template_mart_print", channel));
            call.subscribe(new ConsumerObserver(response -> {
            }, new RxErrorHandler(11)));
        }
    }
}
