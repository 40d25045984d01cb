/*
 * A Comparator whose ordering is chosen by kind: documents newest first, integers ascending, note
 * elements via Note.compareByParcelRead, and Wi-Fi scan results strongest signal first. Any other
 * kind compares strings in natural order. Both arguments must have the type the kind expects.
 */
package app.document.scan;

import android.net.wifi.ScanResult;

import com.landarix.document.model.entity.Document;
import com.landarix.note.model.entity.Note;
import com.landarix.note.model.entity.element.NoteElement;

import java.util.Comparator;

public final class MultiComparator implements Comparator {
    public final int kind;

    public MultiComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                {
                    Document doc1 = (Document) o1;
                    Document doc2 = (Document) o2;
                    long mtime1 = doc1.modifyTime;
                    long mtime2 = doc2.modifyTime;
                    // The arguments are swapped so larger modify times sort first, e.g. 2000
                    // before 1000.
                    int rtn = Long.compare(mtime2, mtime1);
                    return rtn;
                }
            case 1:
                {
                    return ((Integer) o1).compareTo((Integer) o2);
                }
            case 2: {
                NoteElement l1 = (NoteElement) o1;
                NoteElement l = (NoteElement) o2;
                int compare = Note.compareByParcelRead(l1, l);
                return compare;
            }
            case 3: {
                ScanResult sa = (ScanResult) o1;
                ScanResult sb = (ScanResult) o2;
                // Higher level sorts first: levels -40 and -70 give -70 - (-40) = -30, so the -40
                // result comes first.
                int d = sb.level - sa.level;
                return d;
            }
            default:
            String l = (String) o1;
            int res = l.compareTo((String) o2);
            return res;
        }

    }
}
