package app.settings.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.lifecycle.SavedStateHandle;

import com.landarix.eprinter.R;
import com.landarix.setting.model.entity.Language;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import preferences.PreferenceUtil;

/** The language screen marks the stored language; with none stored, the device language. */
@RunWith(RobolectricTestRunner.class)
public class LanguageSettingTest {

    @Test
    public void storedLanguageCodeSelectsItsEntry() {
        Language device = new LanguageSettingViewModel(new SavedStateHandle()).selectedLanguage;
        assertNull(device.code);
        assertEquals(R.string.Key_LanguageDevice, device.nameRid);

        PreferenceUtil.put("languageCode", "zh-HK");
        Language stored = new LanguageSettingViewModel(new SavedStateHandle()).selectedLanguage;
        assertEquals(R.string.Key_TraditionalChinese, stored.nameRid);

        PreferenceUtil.put("languageCode", "xx");
        assertNull(new LanguageSettingViewModel(new SavedStateHandle()).selectedLanguage);
    }
}
