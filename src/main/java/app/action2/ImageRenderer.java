/*
 * Runs one of three side effects on the item it is given, chosen by kind: deleting a document's
 * file, freeing a note image's bitmap, or marking print content as selected.
 */
package app.action2;

import android.content.Context;
import android.media.MediaScannerConnection;

import androidx.activity.o_2;
import com.landarix.document.model.entity.Document;
import com.landarix.note.model.entity.element.ImageElement;
import com.landarix.note.model.entity.element.NoteElement;
import com.landarix.printer.print.model.entity.PrintContent;

import java.io.File;
import java.util.function.Consumer;

public final class ImageRenderer implements Consumer {

  public final int kind;

  public ImageRenderer(int k) {
    kind = k;
  }

  @Override
  public final void accept(Object value) {
    switch (kind) {
      case 0:
      {
        Document it = (Document)value;
        File file = new File(it.path);
        file.delete();
        Context context = o_2.a;
        // Asks the media scanner to look at the path again, so media listings catch up with the
        // deleted file.
        MediaScannerConnection.scanFile(context, new String[] { it.path }, null, null);
        return;
      }
      case 1:
      {
        NoteElement it = (NoteElement)value;
        ((ImageElement)it).oriBitmap.recycle();
        return;
      }
      default:
      {
        PrintContent it = (PrintContent)value;
        // ItemFilter kind 11 later picks out content with this flag set.
        it.isSelected = true;
        return;
      }
    }
  }
}
