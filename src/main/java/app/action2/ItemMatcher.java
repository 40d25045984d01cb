/*
 * Tests items against a target object fixed at construction, with kind choosing both the target's
 * type and the comparison. Most kinds are plain comparisons, by equals, by reference or by id.
 * Kind 5 instead fills in an element's derived fields and reports whether that worked.
 * DocumentViewModel filters its documents with kind 0 and a Document.Type target.
 */
package app.action2;

import android.text.TextUtils;

import androidx.activity.o_2;
import app.note.editor.TextBubbleFragment;
import app.printer.job.PrintJob;
import com.landarix.document.model.entity.Document;
import com.landarix.education.enlightenment.model.entity.MaterialTheme;
import com.landarix.education.enlightenment.model.entity.MaterialType;
import com.landarix.image.multi.model.entity.SpliceItem;
import com.landarix.note.model.entity.StickerGroup;
import com.landarix.note.model.entity.TextBubble;
import com.landarix.note.model.entity.element.ImageElement;
import com.landarix.note.model.entity.element.NoteElement;
import com.landarix.note.model.entity.element.TextElement;
import com.landarix.printer.connect.model.entity.PrinterBinding;
import com.landarix.scan.model.entity.Group;
import com.landarix.scan.model.entity.Record;
import com.landarix.yxslib.util.ImageUtil;
import scanGallery.RecordAdapter;
import imagedata.ScanImageData;
import util.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.function.Predicate;

public final class ItemMatcher implements Predicate {

  public final int kind;
  public final Object target;

  public ItemMatcher(Object e, int k) {
    kind = k;
    target = e;
  }

  @Override
  public final boolean test(Object item) {
    switch (kind) {
      case 0:
      {
        Document.Type t = (Document.Type) target;
        Document it = (Document) item;
        // Matches when the document's type is the target type; DocumentViewModel never passes a
        // null target here, since it returns the unfiltered list for null.
        return it.type == t;
      }
      case 1:
      {
        Set<?> types = (Set<?>) target;
        MaterialType type = (MaterialType) item;
        return types.contains(type);
      }
      case 2:
      {
        List<?> ids = (List<?>) target;
        MaterialTheme theme = (MaterialTheme) item;
        return ids.contains(theme.id);
      }
      case 3:
      {
        ScanImageData data = (ScanImageData) target;
        SpliceItem it = (SpliceItem) item;
        // Identity, not equality: only the splice item holding this exact image object matches.
        return it.image == data;
      }
      case 4:
      {
        TextElement ele = (TextElement) target;
        TextBubble it = (TextBubble) item;
        int value = TextBubbleFragment.DEFAULT_INDEX;
        return it.id == ele.bubbleId;
      }
      case 5:
      {
        ToastUtil toastUtil = (ToastUtil) target;
        NoteElement ele = (NoteElement) item;
        // Text elements get the bubble resource looked up from their bubble id and always pass.
        if (ele instanceof TextElement) {
          TextElement it = (TextElement) ele;
          it.bubbleRid = ToastUtil.bubbleResId(it.bubbleId);
        } else if (ele instanceof ImageElement) {
          ImageElement it = (ImageElement) ele;
          it.gpuFilter = o_2.X(it.filterId);
          it.oriBitmap = ImageUtil.decodeBitmapWithMaxSize(it.path);
          // An image whose bitmap cannot be decoded fails the test, so a filter using this kind
          // drops it; other element types pass untouched.
          if (it.oriBitmap == null) {
            return false;
          }
        }
        return true;
      }
      case 6:
      {
        String rid = (String) target;
        StickerGroup item2 = (StickerGroup) item;
        return Objects.equals(item2.id, rid);
      }
      case 7:
      {
        PrintJob printer = (PrintJob) target;
        PrinterBinding binding = (PrinterBinding) item;
        return binding.printer == printer;
      }
      default:
      {
        Record record = (Record) target;
        Group group = (Group) item;
        SimpleDateFormat format = RecordAdapter.dateFormat;
        // TextUtils.equals treats two nulls as equal, so a group with no id matches a record with
        // no group id.
        return TextUtils.equals(group.id, record.groupId);
      }
    }
  }
}
