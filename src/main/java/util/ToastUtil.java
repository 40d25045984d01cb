package util;

import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.widget.Toast;

import androidx.activity.o_2;

import app.prefs.PreferenceLiveData;

import com.landarix.eprinter.R;

import common.ATCommand;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Locale;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import preferences.PreferenceUtil;

/**
 * The app's toasts, its stored settings, and what it keeps of the printer last connected and of
 * the user: one helper that the screens call under several names (the ToastUtil classes of the
 * other packages extend this one).
 */
public class ToastUtil {
    /** The question for the Wi-Fi network a printer that speaks Bluetooth and Wi-Fi is in. */
    public static final byte[] PING_BYTES = ATCommand.QUERY_WIFI_NAME.clone();
    /** The question for the address a printer got in the Wi-Fi network. */
    public static final byte[] IP_ADDRESS_REQUEST = ATCommand.QUERY_IP_ADDRESS.clone();
    /** The tip that the "Card" size takes card paper only. */
    public static final int CARD_TIP = R.string.Key_OnlySelvoLia;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public ToastUtil() {
    }

    // Toasts. ----------------------------------------------------------------------------------

    /** Shows the text in a short toast, from any thread. */
    public static void show(CharSequence text) {
        if (text == null) {
            return;
        }
        Runnable task = () -> Toast.makeText(o_2.a, text, Toast.LENGTH_SHORT).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            MAIN.post(task);
        }
    }

    /** Shows the string resource in a short toast. */
    public static void show(int resId) {
        show(o_2.a.getString(resId));
    }

    public static void showToast(CharSequence text) {
        show(text);
    }

    public static void showToast(int resId) {
        show(resId);
    }

    public static void showText(CharSequence text) {
        show(text);
    }

    public static void showMessage(CharSequence text) {
        show(text);
    }

    public static void showToastText(CharSequence text) {
        show(text);
    }

    public static void showToastMessage(CharSequence text) {
        show(text);
    }

    public static void showError(CharSequence text) {
        show(text);
    }

    public static void showRes(int resId) {
        show(resId);
    }

    public static void showResource(int resId) {
        show(resId);
    }

    public static void showToastRes(int resId) {
        show(resId);
    }

    // Stored settings. -------------------------------------------------------------------------

    /** The setting under key, or defaultValue when none is stored. */
    public static <T> T get(T defaultValue, String key) {
        return PreferenceUtil.get(key, defaultValue);
    }

    public static <T> T getValue(T defaultValue, String key) {
        return get(defaultValue, key);
    }

    public static <T> T getPref(T defaultValue, String key) {
        return get(defaultValue, key);
    }

    public static <T> T getPreference(T defaultValue, String key) {
        return get(defaultValue, key);
    }

    public static <T> T getPreferenceValue(T defaultValue, String key) {
        return get(defaultValue, key);
    }

    public static <T> T getSetting(T defaultValue, String key) {
        return get(defaultValue, key);
    }

    public static <T> T o(T defaultValue, String key) {
        return get(defaultValue, key);
    }

    /** Stores value under key; null removes the setting. */
    public static void put(Object value, String key) {
        PreferenceUtil.put(key, value);
    }

    public static void putPref(Object value, String key) {
        put(value, key);
    }

    public static void putString(String value, String key) {
        put(value, key);
    }

    public static void saveValue(Object value, String key) {
        put(value, key);
    }

    public static void savePreference(Object value, String key) {
        put(value, key);
    }

    public static void putSetting(Object value, String key) {
        put(value, key);
    }

    public static void putPreferenceValue(Object value, String key) {
        put(value, key);
    }

    public static void putPreference(Object value, String key) {
        put(value, key);
    }

    public static void save(Object value, String key) {
        put(value, key);
    }

    public static void putValue(Object value, String key) {
        put(value, key);
    }

    public static void savePaperSelection(Object value, String key) {
        put(value, key);
    }

    /** The setting under key as live data: observers see each change, and setting it stores it. */
    public static <T> PreferenceLiveData<T> getPrefLive(T defaultValue, String key) {
        return new PreferenceLiveData<>(PreferenceUtil.DEFAULT_NAME, key, defaultValue);
    }

    public static <T> PreferenceLiveData<T> preference(T defaultValue, String key) {
        return getPrefLive(defaultValue, key);
    }

    public static <T> PreferenceLiveData<T> getPreferenceLive(T defaultValue, String key) {
        return getPrefLive(defaultValue, key);
    }

    /** Whether remote printing has been set up ("isRemoteEnable" stored). */
    public static boolean isRemoteEnabled() {
        String value = get(null, "isRemoteEnable");
        return value != null && !value.isEmpty();
    }

    public static boolean isRemotePrintEnabled() {
        return isRemoteEnabled();
    }

    // Keys of the settings kept per printer model or device. -----------------------------------

    /** The key of the paper brand's print density saved for the model. */
    public static String getModelKey(String model) {
        return "paper_brand_concentration_" + model;
    }

    /** The key of the paper name saved for the model. */
    public static String getPaperNameKey(String model) {
        return "paperName_" + model;
    }

    /** The key of the paper brand saved for the device. */
    public static String key(String deviceId) {
        return "paperBrand_" + deviceId;
    }

    public static String getPaperKeyFor(String model) {
        return getPaperNameKey(model);
    }

    public static String buildPaperKey(String model) {
        return getPaperNameKey(model);
    }

    // The printer last connected, as the connection stores it. ----------------------------------

    /** The model of the printer in use ("currentModel"), or "" before the first connection. */
    public static String getCurrentModel() {
        return get("", "currentModel");
    }

    public static String getModelCode() {
        return getCurrentModel();
    }

    public static String getPrinterModel() {
        return getCurrentModel();
    }

    public static String v() {
        return getCurrentModel();
    }

    public static String getSavedModel() {
        return getCurrentModel();
    }

    public static String getTemplate() {
        return getCurrentModel();
    }

    public static String getPrinterName() {
        return getCurrentModel();
    }

    public static String getStoredString() {
        return getCurrentModel();
    }

    public static String getModel() {
        return getCurrentModel();
    }

    public static String getSavedPrinterModel() {
        return getCurrentModel();
    }

    public static String getLastMessage() {
        return getCurrentModel();
    }

    public static String getSavedBrand() {
        return get(null, getModelKey(getCurrentModel()));
    }

    /** The model that was connected last ("lastModel"). */
    public static String getLastModel() {
        return get("", "lastModel");
    }

    /** The address of the printer connected last ("lastMac"), null after it was forgotten. */
    public static String getPrinterMac() {
        return get(null, "lastMac");
    }

    public static String getCurrentMac() {
        return getPrinterMac();
    }

    /** The version the connection stored with the printer last connected ("lastMac"). */
    public static String getSavedVersion() {
        return getPrinterMac();
    }

    public static String getSavedPrinterVersion() {
        return getPrinterMac();
    }

    public static String getCurrentVersion() {
        return getPrinterMac();
    }

    public static String getDeviceAddress() {
        return getPrinterMac();
    }

    public static String getBoundAddress() {
        return getPrinterMac();
    }

    /** The model that was connected last, as getLastModel. */
    public static String getBoundModel() {
        return getLastModel();
    }

    // The user and this device. ----------------------------------------------------------------

    /** The session token of the signed-in user, "" when nobody is signed in. */
    public static String getSessionToken() {
        return get("", "token");
    }

    /** The model of the printer in use, which the tutorial list is asked for. */
    public static String getToken() {
        return getCurrentModel();
    }

    public static String getUserId() {
        return get("", "userId");
    }

    public static String getOrderNo() {
        return get("", "orderNo");
    }

    /** The app's language: the one chosen in the settings, else the device's. */
    public static String getLanguage() {
        String code = get(null, "languageCode");
        return code != null ? code : Locale.getDefault().getLanguage();
    }

    /** The id of this install, made once and kept. */
    public static String getClientId() {
        String id = get(null, "clientId");
        if (id == null) {
            id = UUID.randomUUID().toString();
            put(id, "clientId");
        }
        return id;
    }

    /** The device's id that reports go out with ("ua"), "" when the system has none. */
    public static String getDeviceInfo() {
        String androidId = Settings.Secure.getString(o_2.a.getContentResolver(), Settings.Secure.ANDROID_ID);
        return androidId == null ? "" : androidId;
    }

    public static String getDeviceTag() {
        return getDeviceInfo();
    }

    public static String getProductInfo() {
        return getDeviceInfo();
    }

    public static String getReportTag() {
        return getDeviceInfo();
    }

    public static String getString() {
        return getDeviceInfo();
    }

    public static String getChannel() {
        return getDeviceInfo();
    }

    // Image addresses. --------------------------------------------------------------------------

    /**
     * The image's address asking the server for it width pixels wide ("w" parameter), so a cell
     * loads no more than it shows; a width of 0 or less (a view not laid out yet) keeps the
     * address as it is.
     */
    public static String sizedUrl(int width, String url) {
        if (url == null || url.isEmpty() || width <= 0) {
            return url;
        }
        return url + (url.indexOf('?') >= 0 ? '&' : '?') + "w=" + width;
    }

    public static String buildImageUrl(int width, String url) {
        return sizedUrl(width, url);
    }

    public static String resizeUrl(int width, String url) {
        return sizedUrl(width, url);
    }

    public static String buildThumbnailUrl(int width, String url) {
        return sizedUrl(width, url);
    }

    public static String buildThumbUrl(int width, String url) {
        return sizedUrl(width, url);
    }

    public static String getSizedUrl(int width, String url) {
        return sizedUrl(width, url);
    }

    // Text bubbles of notes. -------------------------------------------------------------------

    /** The drawable of text bubble id (1 to 7), 0 for none (id 0) or an unknown id. */
    public static int getBubbleText(int id) {
        if (id <= 0) {
            return 0;
        }
        return o_2.a.getResources().getIdentifier("note_text_bubble_" + id, "drawable", o_2.a.getPackageName());
    }

    public static int getBubbleResId(int id) {
        return getBubbleText(id);
    }

    public static int bubbleResId(int id) {
        return getBubbleText(id);
    }

    // Files. -----------------------------------------------------------------------------------

    /** Unpacks the zip archive into the folder. */
    public static void unzip(File archive, String folder) throws IOException {
        File root = new File(folder);
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(archive))) {
            ZipEntry entry;
            byte[] buffer = new byte[8192];
            while ((entry = in.getNextEntry()) != null) {
                File target = new File(root, entry.getName());
                String rootPath = root.getCanonicalPath();
                String targetPath = target.getCanonicalPath();
                if (!targetPath.equals(rootPath) && !targetPath.startsWith(rootPath + File.separator)) {
                    throw new IOException("Zip entry outside target folder: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    target.mkdirs();
                    continue;
                }
                File parent = target.getParentFile();
                if (parent != null) {
                    parent.mkdirs();
                }
                try (OutputStream out = new FileOutputStream(target)) {
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                }
            }
        }
    }

    // Names. -----------------------------------------------------------------------------------

    /** A new unique id for a record, element or group. */
    public static String generateId() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static String newId() {
        return generateId();
    }

    /** The start of the name of a picture saved now. */
    public static String getFilePrefix() {
        return "IMG_" + System.currentTimeMillis() + "_";
    }
}
