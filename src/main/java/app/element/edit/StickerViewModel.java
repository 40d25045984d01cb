/*
 * Holds the sticker list, a query string and a link to a StickerGroupViewModel for the sticker
 * screens; this class defines no behaviour of its own beyond these fields.
 */
package app.element.edit;

import androidx.lifecycle.a0_2;
import androidx.lifecycle.s_2;

import app.base.BaseViewModel;

import com.landarix.note.model.entity.Sticker;

import java.util.List;

import db.access.StickerApiHolder;

public final class StickerViewModel extends BaseViewModel {

    public StickerGroupViewModel groupViewModel;
    public final StickerApiHolder stickerRepository = new StickerApiHolder();
    public final s_2<List<Sticker>> stickers = new s_2<>();

    public String query;

    public StickerViewModel(a0_2 savedStateHandle) {
        super(savedStateHandle);
    }
}
