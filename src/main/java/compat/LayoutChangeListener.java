package compat;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.EditText;

/**
 * Calls that exist from Android 8.0 (API 26) on; the callers check the version first.
 */
public final class LayoutChangeListener {

    private LayoutChangeListener() {
    }

    /** Keeps autofill out of a text field of a note or a card: its text is content, not a form. */
    public static void apply(EditText editText) {
        editText.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO);
    }

    public static void attach(EditText editText) {
        apply(editText);
    }

    /** Seeks to the exact frame rather than the nearest key frame. */
    public static void seekTo(MediaPlayer mediaPlayer, int position) {
        mediaPlayer.seekTo(position, MediaPlayer.SEEK_CLOSEST);
    }
}
