/*
 * One Function class that applies a different mapping for each id. Depending on the mode it reads
 * a field, converts between entity and snapshot types, narrows a fragment to a concrete type, or
 * streams a paper's parameters. Callers pass the id of the mapping they need and must give an
 * object of the type that mode casts to.
 */
package community;

import android.text.TextUtils;

import androidx.fragment.app.n_2;

import web.browse.WebBrowseFragment;
import app.print.grid.TypeFilter;
import guide.WelcomeGuideFragment;
import app.preview.ImagePreviewFragment;
import scan.model.Record2;
import app.db.entity.QrCodeSnapshot;
import app.db.entity.RecordSnapshot;
import app.db.entity.TableSnapshot;

import com.landarix.community.model.entity.ContentMaterial;
import com.landarix.education.enlightenment.model.entity.Material;
import com.landarix.education.enlightenment.model.entity.MaterialTheme;
import com.landarix.education.enlightenment.view.activity.FiltrateResultActivity;
import com.landarix.imgpanel.view.fragment.RotatePageFragment;
import com.landarix.note.model.entity.NoteRecord;
import com.landarix.note.model.entity.element.QRCodeElement;
import com.landarix.note.model.entity.element.TableElement;
import com.landarix.printer.connect.vm.PaperParamsSupplier;
import com.landarix.printer.paper.model.entity.PaperInfoEntity;
import com.landarix.scan.model.entity.Group;
import com.landarix.scan.model.entity.Record;

import java.util.function.Function;

public final class SelectorFunction implements Function {

    // Selects which mapping this instance applies.
    public final int id;

    public SelectorFunction(int id) {
        this.id = id;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.id) {
            case 0:
                // Modes 0, 2 and 14 read one field: ContentMaterial.url, Material.url and
                // Group.name.
                return ((ContentMaterial) obj).url;
            case 1: {
                MaterialTheme theme = (MaterialTheme) obj;
                int i = FiltrateResultActivity.DEFAULT_CODE;
                return theme.childList;
            }
            case 2:
                return ((Material) obj).url;
            case 3:
                return ((MaterialTheme) obj).id;
            case 4: {
                n_2 fragment = (n_2) obj;
                int i = RotatePageFragment.DEFAULT_VALUE;
                // Modes 4, 10, 11 and the default narrow a fragment to a concrete type; the cast
                // throws ClassCastException if the fragment is of another type.
                return (RotatePageFragment) fragment;
            }
            case 5:
                // Modes 5, 6, 7 and 13 build a new object of the other type from the input,
                // through that type's constructor.
                return new NoteRecord((RecordSnapshot) obj);
            case 6:
                return new TableSnapshot((TableElement) obj);
            case 7:
                return new QRCodeElement((QrCodeSnapshot) obj);
            case 8: {
                PaperInfoEntity p = (PaperInfoEntity) obj;
                // Takes the first params entry accepted by TypeFilter mode 5, and otherwise the
                // value that PaperParamsSupplier gives for this paper.
                PaperInfoEntity.Params param = (PaperInfoEntity.Params) p.params.stream().filter(new TypeFilter(5)).findFirst().orElseGet(new PaperParamsSupplier(p));
                // Returns null both for a missing params entry and for an empty
                // concentrationNumber, so callers see one "no value" case.
                return param == null || TextUtils.isEmpty(param.concentrationNumber) ? null : param.concentrationNumber;
            }
            case 9:
                return ((PaperInfoEntity.Params.Concentrations) obj).concentrationName;
            case 10: {
                n_2 fragment = (n_2) obj;
                int i = WelcomeGuideFragment.DEFAULT_INDEX;
                return (WelcomeGuideFragment) fragment;
            }
            case 11: {
                n_2 fragment = (n_2) obj;
                int i = ImagePreviewFragment.DEFAULT_INDEX;
                return (ImagePreviewFragment) fragment;
            }
            case 12:
                // Returns a Stream and not a value, so the mapping suits flatMap over papers.
                return ((PaperInfoEntity) obj).params.stream();
            case 13:
                return new Record2((Record) obj);
            case 14:
                return ((Group) obj).name;
            default: {
                n_2 fragment = (n_2) obj;
                int i = WebBrowseFragment.DEFAULT_INDEX;
                return (WebBrowseFragment) fragment;
            }
        }
    }
}
