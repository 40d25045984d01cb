/*
 * Abstract base for template editors. It holds the template id and key that PrintableViewModel
 * reads when it reports a print, along with a Repository whose service is obtained from ApiClient
 * for TemplateApi.
 */
package app.template;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.r_2;

import base.BaseViewModel;

/**
 * 便签、问候卡等模板编辑页的抽象基类，持有模板的id和key
 */
public abstract class TemplateViewModel extends BaseViewModel {
    public String templateId;
    public String templateKey;
    public final r_2 liveEvents = new r_2(1);
    /** Where the template counts are reported (its service is the TemplateApi). */
    public final Repository repository = new Repository();

    public static final class Repository {
        /**
         * The service is typed as Object, so callers must cast it to TemplateApi before making
         * calls.
         */
        public final Object service = app.network.ApiClient.getService(template.api.TemplateApi.class);
    }

    public TemplateViewModel(SavedStateHandle handle) {
        super(handle);
    }
}
