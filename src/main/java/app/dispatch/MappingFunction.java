/*
 * Packs many small conversions into one Function class, chosen by the kind given at construction.
 * A conversion may read a field such as a url, id or name, wrap an entity into a snapshot, element
 * builder or related model, narrow a reference to a fragment type, or wait for a future. Kind 13
 * chains several stream steps and reuses this class with kind 14 to pull a concentration name. No
 * state is kept beyond kind, so one instance can serve any number of apply calls.
 */
package app.dispatch;

import android.graphics.Bitmap;

import com.landarix.community.model.entity.ContentMaterial;
import com.landarix.education.enlightenment.model.entity.Material;
import com.landarix.education.enlightenment.model.entity.MaterialTheme;
import com.landarix.education.enlightenment.model.entity.MaterialType;
import com.landarix.note.model.entity.NoteRecord;
import com.landarix.note.model.entity.element.ImageElement;
import com.landarix.note.model.entity.element.TextElement;
import com.landarix.printer.connect.model.entity.PrinterBinding;
import com.landarix.printer.connect.vm.FirstParamsSupplier;
import com.landarix.printer.guide.model.entity.LoadPaper;
import com.landarix.printer.paper.model.entity.PaperInfoEntity;
import com.landarix.scan.model.entity.Group;
import com.landarix.scan.model.entity.Record;
import com.landarix.web.model.entity.Website;

import app.action2.ItemFilter;
import app.db.entity.ImageSnapshot;
import app.db.entity.RecordSnapshot;
import app.db.entity.TextSnapshot;
import app.entity.Sticker2;
import app.entity.TimedCount;
import app.note.factory.QRCodeElementBuilder;
import app.note.factory.TextElementBuilder;
import app.preview.PaperSettingsSheet;
import app.preview.PrintSettingsSheet;
import app.print.grid.TypeFilter;
import guide.PrintGuideFragment;
import web.browse.WebsiteListFragment;
import web.entity.WebsiteItem;
import scan.model.Group2;
import scan.model.Record2;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;

// Maps one value to another; the mapping is selected by kind.
public final class MappingFunction implements Function {
    /**
     * Values 0 to 23 pick a specific mapping; every other value, negative ones included, falls to
     * the default branch.
     */
    public final int kind;

    public MappingFunction(int kind) {
        this.kind = kind;
    }

    /**
     * obj must be of the type the selected branch casts to, or a ClassCastException is thrown; the
     * result comes back as Object, so callers cast it themselves.
     */
    @Override
    public final Object apply(Object obj) {
        Object result;
        switch (kind) {
            case 0:
                // obj -> ((ContentMaterial) obj).url
                result = ((ContentMaterial) obj).url;
                break;
            case 1:
                // obj -> ((MaterialType) obj).id
                MaterialType mt = (MaterialType) obj;
                result = mt.id;
                break;
            case 2:
                // obj -> ((MaterialTheme) obj).id
                MaterialTheme mt2 = (MaterialTheme) obj;
                result = mt2.id;
                break;
            case 3:
                // obj -> ((MaterialTheme) obj).childList
                result = ((MaterialTheme) obj).childList;
                break;
            case 4:
                // obj -> ((Material) obj).url
                Material material = (Material) obj;
                String url = material.url;
                result = url;
                break;
            case 5:
                // obj -> ((CompletableFuture) obj).join()
                CompletableFuture future = (CompletableFuture) obj;
                // join blocks the calling thread until the future completes and throws
                // CompletionException if it completed exceptionally; the value is then cast to
                // String.
                result = (String) future.join();
                break;
            case 6:
                // obj -> ((Material) obj).url
                com.landarix.material.model.entity.Material m = (com.landarix.material.model.entity.Material) obj;
                String url2 = m.url;
                result = url2;
                break;
            case 7:
                // obj -> new ImageSnapshot((ImageElement) obj)
                result = new ImageSnapshot((ImageElement) obj);
                break;
            case 8:
                // obj -> new RecordSnapshot((NoteRecord) obj)
                result = new RecordSnapshot((NoteRecord) obj);
                break;
            case 9:
                // obj -> new TextElement((TextSnapshot) obj)
                result = new TextElement((TextSnapshot) obj);
                break;
            case 10:
                // obj -> new TextElementBuilder((FilterSticker) obj)
                result = new TextElementBuilder((Sticker2.FilterSticker) obj);
                break;
            case 11:
                // obj -> new QRCodeElementBuilder((TextSticker) obj)
                result = new QRCodeElementBuilder((Sticker2.TextSticker) obj);
                break;
            case 12:
                // obj -> {TimedCount tc = new TimedCount(); tc.timestamp = Long.parseLong(rec.id); return tc;}
                NoteRecord nr = (NoteRecord) obj;
                TimedCount tc = new TimedCount();
                // The record id must be a decimal number that fits a long, for example "1700"
                // gives timestamp 1700; a null or non-numeric id throws NumberFormatException.
                tc.timestamp = Long.parseLong(nr.id);
                result = tc;
                break;
            case 13:
                // obj -> complex lambda chain
                PaperInfoEntity entity = (PaperInfoEntity) obj;
                List params = entity.params;
                java.util.stream.Stream stream = params.stream();
                // Only the first params entry accepted by ItemFilter(6) is kept; the stream is
                // lazy, so no further entries are tested once one passes.
                ItemFilter filterpred = new ItemFilter(6);
                java.util.stream.Stream filtered = stream.filter(filterpred);
                java.util.Optional first = filtered.findFirst();
                // The supplier is invoked only when no entry passed the filter, and whatever it
                // returns, null included, becomes the chosen params.
                PaperInfoEntity.Params selectedParams = (PaperInfoEntity.Params) first.orElseGet(new FirstParamsSupplier(entity));
                Object value;
                // A null choice makes the whole mapping return null instead of failing.
                if (selectedParams != null) {
                    java.util.stream.Stream stream2 = selectedParams.concentrations.stream();
                    // Among the chosen params' concentrations, the first accepted by TypeFilter(6)
                    // is mapped through kind 14 to its concentrationName. If none pass the result
                    // is null, and a null name also gives null, because map then yields an empty
                    // Optional.
                    TypeFilter pred2 = new TypeFilter(6);
                    java.util.stream.Stream filtered2 = stream2.filter(pred2);
                    java.util.stream.Stream mapped = filtered2.map(new MappingFunction(14));
                    java.util.Optional firstName = mapped.findFirst();
                    value = firstName.orElse(null);
                } else {
                    value = null;
                }
                result = value;
                break;
            case 14:
                // obj -> ((Params.Concentrations) obj).concentrationName
                result = ((PaperInfoEntity.Params.Concentrations) obj).concentrationName;
                break;
            case 15:
                // obj -> ((PrinterBinding) obj).printer
                result = ((PrinterBinding) obj).printer;
                break;
            case 16:
                // obj -> (PrintGuideFragment) obj
                result = (PrintGuideFragment) (androidx.fragment.app.n_2) obj;
                break;
            case 17:
                // obj -> ((LoadPaper) obj).imgRid
                result = ((LoadPaper) obj).imgRid;
                break;
            case 18:
                // obj -> (PrintSettingsSheet) obj
                result = (PrintSettingsSheet) (androidx.fragment.app.n_2) obj;
                break;
            case 19:
                // obj -> (PaperSettingsSheet) obj
                result = (PaperSettingsSheet) (androidx.fragment.app.n_2) obj;
                break;
            case 20:
                // obj -> ((Bitmap) obj).getHeight()
                result = ((Bitmap) obj).getHeight();
                break;
            case 21:
                // obj -> new Group((Group2) obj)
                result = new Group((Group2) obj);
                break;
            case 22:
                // obj -> new Record((Record2) obj)
                result = new Record((Record2) obj);
                break;
            case 23:
                // Wraps a website list item in a Website entity.
                result = new Website((WebsiteItem) obj);
                break;
            // Reached by kind 24 and by any unlisted value, so a wrong kind shows up here as a
            // ClassCastException rather than as an unknown-kind error.
            default:
                // obj -> (WebsiteListFragment) obj
                result = (WebsiteListFragment) (androidx.fragment.app.n_2) obj;
                break;
        }
        return result;
    }
}
