package textstylemodel;

import android.graphics.Typeface;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.a0_2;

/**
 * The style of the text being written: its typeface (chosen from the list), its size, and the
 * largest size the text area allows.
 */
public class TextStyleViewModel extends typefacemodel.TypefaceViewModel {
    public static final int DEFAULT_TEXT_SIZE = 33;

    /** The text size set on the panel's slider. */
    public final MutableLiveData<Integer> fontSize = new MutableLiveData<>(DEFAULT_TEXT_SIZE);
    /** The largest size the slider offers. */
    public final MutableLiveData<Integer> panelState = new MutableLiveData<>(DEFAULT_TEXT_SIZE);
    /** The text size and the typeface id of the text being edited. */
    public final MutableLiveData<Integer> styleValue = fontSize;
    public final MutableLiveData<String> styleName = selectedId;

    /** Hears how a typeface download goes. */
    public interface DownloadListener extends download.TypefaceDownloader.Listener {
    }

    public TextStyleViewModel(a0_2 handle) {
        super(handle);
    }

    public final Typeface getTypeface() {
        String id = selectedId.getValue();
        if (id == null) {
            return Typeface.DEFAULT;
        }
        java.io.File file = new java.io.File(typefacestore.TypefacePaths.DOWNLOAD_DIR, id);
        return file.exists() ? Typeface.createFromFile(file) : Typeface.DEFAULT;
    }

    public final int getTextSize() {
        Integer size = fontSize.getValue();
        return size == null ? DEFAULT_TEXT_SIZE : size;
    }

    public final void setTextSize(int size) {
        Integer current = fontSize.getValue();
        if (current == null || current != size) {
            fontSize.setValue(size);
        }
    }

    public final void setStyleName(String typefaceId) {
        if (typefaceId != null) {
            selectedId.setValue(typefaceId);
        }
    }
}
