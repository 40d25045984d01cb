/*
 * A single mapping function whose type field selects one conversion. Some cases read a field such
 * as an id, name or url. Some wrap the argument in a new snapshot, builder, element or entity.
 * Others only cast the argument or expand it into a stream. Each case casts its argument to the
 * class it expects, so an argument of the wrong kind for the chosen type throws
 * ClassCastException.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import androidx.fragment.app.Fragment;

import app.db.entity.QrCodeSnapshot;
import app.db.entity.StickerSnapshot;
import app.db.entity.TextSnapshot;
import app.entity.Sticker2;
import app.entity.TimedCount;
import app.enlightenment.material.ContinuousPaperPrintViewModel;
import app.note.factory.NoteRecordBuilder;
import app.note.factory.TableElementBuilder;
import app.preview.ListPreviewFragment;
import scan.model.Record2;
import com.landarix.community.model.entity.ContentMaterial;
import com.landarix.education.enlightenment.model.entity.Material;
import com.landarix.education.enlightenment.model.entity.MaterialTheme;
import com.landarix.education.enlightenment.view.activity.FiltrateResultActivity;
import com.landarix.material.model.entity.TattooMaterial;
import com.landarix.material.view.activity.TattooMaterialViewingActivity;
import com.landarix.note.model.entity.element.QRCodeElement;
import com.landarix.note.model.entity.element.StickerElement;
import com.landarix.note.model.entity.element.TextElement;
import com.landarix.printer.connect.model.entity.WifiItem;
import com.landarix.printer.paper.model.entity.PaperInfoEntity;
import com.landarix.scan.model.entity.Group;
import com.landarix.scan.model.entity.Record;
import guide.LaunchGuideConnectFragment;
import dialog.GroupSelectDialog;

import java.nio.charset.Charset;
import java.util.function.Function;

public final class ValueExtractor implements Function {

    public final int type;

    public ValueExtractor(int i) {
        this.type = i;
    }

    @Override
    public final Object apply(Object obj) {
        // Only case 2 assigns this variable and leaves the switch by break; every other case
        // returns from inside the switch.
        Charset charset;
        switch (this.type) {
            case 0:
                return (Bitmap) obj;
            case 1:
                return ((ContentMaterial) obj).id;
            case 2:
                // Charset.forName throws for an illegal or unsupported name rather than returning
                // null.
                charset = Charset.forName((String) obj);
                break;
            case 3:
                MaterialTheme materialTheme = (MaterialTheme) obj;
                int i = FiltrateResultActivity.DEFAULT_CODE;
                return materialTheme.name;
            case 4:
                return ((Material) obj).id;
            case 5:
                Material material = (Material) obj;
                RectF rectF = ContinuousPaperPrintViewModel.logoBounds;
                return material.id;
            case 6:
                // Builds scan image data from the string argument.
                return new imagedata.ScanImageData((String) obj);
            case 7:
                TattooMaterial tattooMaterial = (TattooMaterial) obj;
                int i2 = TattooMaterialViewingActivity.INITIAL_INDEX;
                return tattooMaterial.url;
            case 8:
                return new TextSnapshot((TextElement) obj);
            case 9:
                return new QrCodeSnapshot((QRCodeElement) obj);
            case 10:
                // Goes the other way from cases 8 and 9: it rebuilds an element from a stored
                // snapshot.
                return new StickerElement((StickerSnapshot) obj);
            case 11:
                return new NoteRecordBuilder((TimedCount) obj);
            case 12:
                return new TableElementBuilder((Sticker2.PaintSticker) obj);
            case 13:
                ScanResult scanResult = (ScanResult) obj;
                // calculateSignalLevel with 3 levels gives 0 to 2, so the item's level runs from 1
                // to 3. A reading that maps to level 2, for example, is stored as 3.
                return new WifiItem(scanResult.SSID, WifiManager.calculateSignalLevel(scanResult.level, 3) + 1);
            case 14:
                int i3 = LaunchGuideConnectFragment.LAUNCH_FLAG;
                return (LaunchGuideConnectFragment) ((Fragment) obj);
            case 15:
                int i4 = ListPreviewFragment.DEFAULT_FLAG;
                return (ListPreviewFragment) ((Fragment) obj);
            case 16:
                // Returns a Stream of concentrations rather than a single value, so this case fits
                // a flatMap.
                return ((PaperInfoEntity.Params) obj).concentrations.stream();
            case 17:
                return new Record((Record2) obj);
            // Any type above 17 treats the argument as a Group and returns its name.
            default:
                int i5 = GroupSelectDialog.DEFAULT_INDEX;
                return ((Group) obj).name;
        }
        return charset;
    }
}
