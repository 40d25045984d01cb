/*
 * Builds a fixed list of selectable languages, each pairing a string resource with a language
 * code. It then picks the entry whose code equals the value o_2.U returns for "languageCode". The
 * first entry has a null code. TextUtils.equals treats two nulls as equal, so a null stored value
 * selects that first entry. A stored code that matches no entry leaves selectedLanguage null.
 */
package app.settings.vm;

import android.text.TextUtils;

import androidx.activity.o_2;
import androidx.lifecycle.SavedStateHandle;

import base.BaseViewModel;
import com.landarix.eprinter.R;
import com.landarix.setting.model.entity.Language;

import java.util.ArrayList;

public final class LanguageSettingViewModel extends BaseViewModel {
    public final ArrayList languages;
    public final Language selectedLanguage;

    public LanguageSettingViewModel(SavedStateHandle state) {
        super(state);
        ArrayList list = new ArrayList();
        list.add(new Language(R.string.Key_LanguageDevice, null));
        list.add(new Language(R.string.Key_English, "en"));
        list.add(new Language(R.string.Key_Japanese, "ja"));
        list.add(new Language(R.string.Key_German, "de"));
        list.add(new Language(R.string.Key_French, "fr"));
        list.add(new Language(R.string.Key_Italiano, "it"));
        list.add(new Language(R.string.Key_Spanish, "es"));
        // The Chinese codes carry a region, so only the exact strings "zh-CN" and "zh-HK" match; a
        // bare "zh" selects nothing.
        list.add(new Language(R.string.Key_Chinese, "zh-CN"));
        list.add(new Language(R.string.Key_TraditionalChinese, "zh-HK"));
        list.add(new Language(R.string.Key_Portuguese, "pt"));
        list.add(new Language(R.string.Key_Polski, "pl"));
        list.add(new Language(R.string.Key_Korean, "ko"));
        list.add(new Language(R.string.Key_Thai, "th"));
        list.add(new Language(R.string.Key_Czech, "cs"));
        list.add(new Language(R.string.Key_Turkish, "tr"));
        // The code stored here is "in", so a stored "id" would match no entry.
        list.add(new Language(R.string.Key_Indonesian, "in"));
        this.languages = list;
        String str = (String) o_2.U(null, "languageCode");
        Language selected = null;
        // The loop breaks at the first match, so list order decides the result if two entries ever
        // shared a code.
        for (Language language : (ArrayList<Language>) this.languages) {
            if (TextUtils.equals(language.code, str)) {
                selected = language;
                break;
            }
        }
        this.selectedLanguage = selected;
    }
}
