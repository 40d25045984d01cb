package material;

import util.ToastUtil;

import com.landarix.eprinter.R;

/**
 * Result of saving pictures to the album (kind 1 from the tattoo editor, 2 from the tattoo
 * preview, 3 from the wide batch print): true tells the user where they went, anything else
 * (false, or null after an error) that saving failed.
 */
public class LoadCallback implements MaterialItem {
    public final int kind;

    public LoadCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object saved) {
        ToastUtil.show(Boolean.TRUE.equals(saved) ? R.string.Key_SavedAlbum : R.string.Key_SaveFail);
    }
}
