/*
 * One Consumer class serves three callbacks, chosen by kind. Kind 0 stores the incoming list as a
 * TutorialViewModel's tutorialGroups. Kind 1 gives the incoming StickerGroup the list held in
 * target. Any other kind treats the value as a row position and refreshes that row of a
 * RecordAdapter.
 */
package app.help;

import com.landarix.note.model.entity.StickerGroup;

import java.util.List;
import java.util.function.Consumer;

import scanGallery.RecordAdapter;

public final class DelegatingConsumer implements Consumer {
    public final int kind;
    public final Object target;


    public DelegatingConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }


    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 0:
                ((TutorialViewModel) this.target).tutorialGroups = (List) value;
                return;
            case 1:
                ((StickerGroup) value).stickerList = (List) this.target;
                return;
            default:
                RecordAdapter adapter = (RecordAdapter) this.target;
                adapter.getClass();
                // The Integer value is the row to refresh, and 2 is passed as the change payload
                // instead of requesting a full rebind.
                adapter.notifyItemChanged(((Integer) value).intValue(),  2);
                return;
        }
    }
}
