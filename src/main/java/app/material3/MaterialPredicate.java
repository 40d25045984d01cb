/*
 * Stream filter whose test depends on kind. Kinds 0, 2, 3, 4 and 5 compare the string in target
 * with the element's id, SSID, concentration number or version. Any other kind checks whether a
 * MaterialTheme is in the Set held by target. Kind 1 is not a pure test: it sets the
 * ImageElement's path and decoded bitmap as it filters.
 */
package app.material3;

import android.net.wifi.ScanResult;

import com.landarix.education.enlightenment.model.entity.MaterialTheme;
import com.landarix.material.model.entity.MaterialGroup;
import com.landarix.note.model.entity.StickerGroup;
import com.landarix.note.model.entity.element.ImageElement;
import com.landarix.printer.paper.model.entity.PaperInfoEntity;
import com.landarix.yxslib.util.ImageUtil;

import note.cache.PathUtils;
import app.printer.job.PrintJob;

import java.util.Objects;
import java.util.Set;
import java.util.function.Predicate;

public final class MaterialPredicate implements Predicate {
    public final int kind;
    public final Object target;

    public MaterialPredicate(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean test(Object value) {
        boolean matches;
        return switch (this.kind) {
            // Unlike kind 2, which uses Objects.equals, this calls equals on the group's id, so
            // that id must not be null.
            case 0 -> ((MaterialGroup)value).id.equals((String)this.target);
            case 1 -> {
                // Resolves the element's image path and keeps it only if the bitmap decodes
                String basePath = (String)this.target;
                ImageElement element = (ImageElement)value;
                // The path is built from target and the element's id; the element keeps this path
                // and a null oriBitmap even when decoding fails and the element is filtered out.
                element.path = PathUtils.getImagePath(basePath, element.id);
                element.oriBitmap = ImageUtil.decodeBitmapWithMaxSize(element.path);
                matches = element.oriBitmap != null;
                yield matches;
            }
            case 2 -> matches = Objects.equals(((StickerGroup)value).id, (String)this.target);
            case 3 -> matches = ((String)this.target).equals(((ScanResult)value).SSID);
            case 4 -> matches = ((PaperInfoEntity.Params)value).concentrationNumber.equals((String)this.target);
            case 5 -> matches = ((String)this.target).equals(((PrintJob)value).version);
            default -> ((Set)this.target).contains((MaterialTheme)value);
        };
    }

}
