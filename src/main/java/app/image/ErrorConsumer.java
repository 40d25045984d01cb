package app.image;

import android.graphics.Bitmap;

import app.action.WideFreeEditResultListener;
import print.wide.ImageSaveCallback;

import com.landarix.basiclib.manager.StorageManager;

import java.util.List;
import java.util.Optional;

/**
 * Failure half of a load or render: the caller's callback is told there is no result (null), or,
 * for the list loads of ImageLoader (kind 0), gets the error itself. The screens whose callback
 * waits for a success flag (kinds 2, 3, 4, 5, 13, 15, 18, 19, 21, 22) get false. Some kinds are
 * the success half instead: the result is handed on as it is (20 the free edit item's reload, 26 the wide batch
 * picture load, 27 the wide batch save, 18 the wide batch crop, which its save callback gets), a document page's optional preview as the bitmap or null
 * (7), and the wide free edit's exported pictures (29) are saved to the album, true when all were.
 */
public final class ErrorConsumer implements qj.d_2<Object> {
    public final int kind;
    public final Object target;

    public ErrorConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object error) {
        if (target instanceof qj.d_2) {
            Object value;
            switch (kind) {
                case 0:
                case 20:
                case 26:
                case 27:
                    value = error;
                    break;
                case 7:
                    value = ((Optional<?>) error).orElse(null);
                    break;
                case 29: {
                    boolean saved = true;
                    for (Bitmap picture : (List<Bitmap>) error) {
                        saved &= StorageManager.saveToAlbum(((WideFreeEditResultListener) target).activity, picture) != null;
                    }
                    value = saved;
                    break;
                }
                case 2:
                case 4:
                case 13:
                case 15:
                case 18:
                    value = target instanceof ImageSaveCallback ? error : Boolean.FALSE;
                    break;
                case 3:
                case 5:
                case 19:
                case 21:
                case 22:
                    value = Boolean.FALSE;
                    break;
                default:
                    value = null;
                    break;
            }
            ((qj.d_2<Object>) target).accept(value);
        }
    }
}
