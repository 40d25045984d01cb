/*
 * Function whose mapping is chosen by kind, where each case casts its input to one expected type.
 * Kinds 0 to 4, 10, 11, 13 and 15 read a field: an id, name, url, sticker list, title or printer.
 * Kinds 6 to 9, 12, 14 and every unlisted kind build a new object from the input, and kind 5 only
 * casts. An input of the wrong type for the kind throws ClassCastException.
 */
package app.enlightenment.ui;

import com.landarix.education.enlightenment.model.entity.Material;
import com.landarix.education.enlightenment.model.entity.MaterialGroup;
import com.landarix.education.enlightenment.model.entity.MaterialType;
import com.landarix.education.language.model.entity.Letter;
import com.landarix.imgpanel.view.fragment.FilterPageFragment;
import com.landarix.note.model.entity.StickerGroup;
import com.landarix.note.model.entity.element.ImageElement;
import com.landarix.note.model.entity.element.StickerElement;
import com.landarix.note.model.entity.element.TableElement;
import com.landarix.printer.connect.model.entity.PrinterBinding;
import com.landarix.scan.model.entity.Group;
import com.landarix.web.model.entity.Website;

import app.db.entity.ImageSnapshot;
import app.db.entity.StickerSnapshot;
import app.db.entity.TableSnapshot;
import app.entity.Sticker2;
import app.note.factory.ImageElementBuilder;
import app.session.Session;

import scan.model.Group2;
import scanGallery.RecordAdapter;
import web.entity.WebsiteItem;

import java.text.SimpleDateFormat;
import java.util.function.Function;

public final class MappingFunction implements Function {
    public final int kind;

    public MappingFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 2:
                return ((MaterialGroup) obj).id;
            case 3:
                // Kinds 3 and 0 both take a MaterialType and return its id and its name
                // respectively.
                return ((MaterialType) obj).id;
            case 0:
                return ((MaterialType) obj).name;
            case 1:
                return ((Material) obj).url;
            case 4:
                return ((Letter.Img) obj).url;
            case 5:
                return (FilterPageFragment) ((androidx.fragment.app.n_2) obj);
            case 6:
                return new StickerSnapshot((StickerElement) obj);
            case 7:
                return new ImageElement((ImageSnapshot) obj);
            case 8:
                return new TableElement((TableSnapshot) obj);
            case 9:
                return new ImageElementBuilder((Sticker2.StrokeSticker) obj);
            case 10:
                return ((StickerGroup) obj).stickerList;
            case 11:
                return ((Session) obj).title;
            case 12:
                return new Session((String) obj);
            case 13:
                return ((PrinterBinding) obj).printer;
            case 14:
                // Kind 14 copies only the scan Group's id and name into a Group2, and kind 15
                // returns just that name.
                Group group = (Group) obj;
                return new Group2(group.id, group.name);
            case 15:
                SimpleDateFormat simpleDateFormat = RecordAdapter.dateFormat;
                return ((Group) obj).name;
            default:
                // Any kind outside 0 to 15 expects a Website and wraps it in a WebsiteItem.
                return new WebsiteItem((Website) obj);
        }
    }
}
