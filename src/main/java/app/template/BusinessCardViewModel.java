/*
 * Holds the editing state for one business card. It keeps the card itself, a photo type restored
 * from the saved-state key "photoFor", and a pendingSave object. saveContent writes the seven text
 * fields into the "Template" preferences under keys built from a field prefix and the card's id.
 */
package app.template;

import androidx.activity.o_2;
import androidx.lifecycle.SavedStateHandle;

import com.landarix.template.model.entity.BusinessCard;
import com.landarix.template.model.entity.BusinessCardContent;

import storage.PrefsUtil;

import util.StringFormatter;

/**
 * 该类继承{@link TemplateViewModel}，储存名片的详细信息
 */
public final class BusinessCardViewModel extends TemplateViewModel {
    /**
     * 名片的详细内容
     */
    public BusinessCard businessCard;
    /**
     * 名片照片的类型
     */
    public int photoType;
    public final o_2 pendingSave = new o_2();

    public BusinessCardViewModel(SavedStateHandle handle) {
        super(handle);
        // photoType is replaced only when the key is present; otherwise it keeps its default of 0.
        Integer for_ = handle.get("photoFor");
        if (for_ != null) {
            photoType = for_;
        }
    }

    /**
     * 该方法用于储存用户提供的名片内容
     * @param content 名片的详细内容
     */
    public final void saveContent(BusinessCardContent content) {
        // businessCard must be assigned before saving. Its id goes into every key, so different
        // cards keep separate values.
        int id = businessCard.id;
        pendingSave.getClass();
        // All seven strings go through one editor and a single apply(), so they are committed
        // together and written in the background.
        PrefsUtil.getPrefs("Template").edit()
                .putString(StringFormatter.format("businessCardName_", id), content.name)
                .putString(StringFormatter.format("businessCardPosition_", id), content.position)
                .putString(StringFormatter.format("businessCardUrl_", id), content.url)
                .putString(StringFormatter.format("businessCardCompany_", id), content.company)
                .putString(StringFormatter.format("businessCardPhone_", id), content.phone)
                .putString(StringFormatter.format("businessCardEmail_", id), content.email)
                .putString(StringFormatter.format("businessCardAddress_", id), content.address)
                .apply();
    }
}
