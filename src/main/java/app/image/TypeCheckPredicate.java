/*
 * A single predicate class whose type field picks the check that test runs. Depending on the case,
 * it checks a class, a null, a flag or the paper kind. Each case casts its argument to the class
 * it expects, so an argument of the wrong kind for the chosen type throws ClassCastException.
 */
package app.image;

import android.graphics.Bitmap;

import androidx.fragment.app.Fragment;

import app.note.factory.ImageElementBuilder;
import app.note.factory.NoteRecordBuilder;
import app.preview.ListPreviewFragment;
import app.print3.PrintSetting;
import paperutil.PaperChecker;
import com.landarix.education.enlightenment.model.entity.MaterialTheme;
import com.landarix.note.model.entity.NoteRecord;
import com.landarix.web.model.entity.Website;
import guide.LaunchGuideConnectFragment;

import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

public final class TypeCheckPredicate implements Predicate {

    public final int type;

    public TypeCheckPredicate(int i) {
        this.type = i;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.type) {
            case 0:
                return obj instanceof Bitmap;
            case 1:
                List list = ((MaterialTheme) obj).childList;
                // A null child list and an empty one both give false.
                return (list == null || list.isEmpty()) ? false : true;
            case 2:
                // A null Boolean would throw NullPointerException when it is unboxed.
                return ((Boolean) obj).booleanValue();
            case 3:
                return Objects.nonNull((Bitmap) obj);
            case 4:
                return Objects.nonNull((Bitmap) obj);
            case 5:
                return ((ImageElementBuilder) obj).oriBitmap != null;
            case 6:
                // True for any record that is not a NoteRecordBuilder.
                return true ^ (((NoteRecord) obj) instanceof NoteRecordBuilder);
            case 7:
                int i = LaunchGuideConnectFragment.LAUNCH_FLAG;
                return ((Fragment) obj) instanceof LaunchGuideConnectFragment;
            case 8:
                // The exact complement of case 9, so the two cases split print settings into
                // big-roll and other paper.
                return true ^ PaperChecker.isBigRoll((PrintSetting) obj);
            case 9:
                return PaperChecker.isBigRoll((PrintSetting) obj);
            case 10:
                int i2 = ListPreviewFragment.DEFAULT_FLAG;
                return ((Fragment) obj) instanceof ListPreviewFragment;
            // Every type outside 0 to 10 lands here and treats the argument as a Website.
            default:
                return ((Website) obj).id != null;
        }
    }
}
