package material;

import util.ToastUtil;

import com.landarix.eprinter.R;

/**
 * Result of saving a composed tattoo picture to the album (kind 1 from the editor, 2 from the
 * preview): true tells the user where it went, anything else (false, or null after an error)
 * that saving failed.
 */
public final class LoadCallback implements qj.d_2<Object> {
    public final int kind;

    public LoadCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object saved) {
        ToastUtil.show(Boolean.TRUE.equals(saved) ? R.string.Key_SavedAlbum : R.string.Key_SaveFail);
    }
}
