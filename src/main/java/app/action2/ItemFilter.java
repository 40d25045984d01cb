/*
 * Holds a set of unrelated yes/no tests, picked by kind, for use with streams or other Predicate
 * callers. The item is cast to the type that kind expects, so passing a different type throws
 * ClassCastException. The fragment kinds only test the fragment's class, and kind 11 reads the
 * flag that ImageRenderer's default kind sets.
 */
package app.action2;

import android.net.wifi.ScanResult;
import android.text.TextUtils;

import app.selnotec.FilterPredicate;
import app.preview.ImagePreviewFragment;
import com.landarix.document.model.entity.Document;
import com.landarix.image.multi.model.entity.Template;
import com.landarix.imgpanel.view.fragment.RotatePageFragment;
import com.landarix.note.model.entity.element.ImageElement;
import com.landarix.note.model.entity.element.NoteElement;
import com.landarix.printer.paper.model.entity.PaperInfoEntity;
import com.landarix.printer.print.model.entity.PrintContent;
import guide.WelcomeGuideFragment;
import web.browse.WebBrowseFragment;

import java.util.function.Predicate;

public final class ItemFilter implements Predicate {

  public final int kind;

  public ItemFilter(int k) {
    kind = k;
  }

  @Override
  public final boolean test(Object item) {
    switch (kind) {
      case 0:
      {
        Document document = (Document)item;
        // Every document passes except Excel ones.
        return document.type != Document.Type.EXCEL;
      }
      case 1:
      {
        String text = (String)item;
        return text != null && !TextUtils.isEmpty(text);
      }
      case 2:
      {
        // Unboxes the item as it is, so a stream of flags keeps only the true ones.
        return (Boolean)item;
      }
      case 3:
      {
        Template template = (Template)item;
        // Only templates whose ratio weights are exactly 9 by 16 pass; 16 by 9 does not.
        return (template.ratio.weightX == 9 && template.ratio.weightY == 16);
      }
      case 4:
      {
        androidx.fragment.app.n_2 fragment = (androidx.fragment.app.n_2)item;
        int value = RotatePageFragment.DEFAULT_VALUE;
        return fragment instanceof RotatePageFragment;
      }
      case 5:
      {
        NoteElement element = (NoteElement)item;
        return element instanceof ImageElement;
      }
      case 6:
      {
        // True as soon as one concentration satisfies FilterPredicate kind 3; an empty list gives
        // false.
        return ((PaperInfoEntity.Params)item).concentrations.stream()
          .anyMatch(new FilterPredicate(3));
      }
      case 7:
      {
        // Matches on an exact, case-sensitive name comparison; a null name just fails.
        return "标准".equals(((PaperInfoEntity.Params.Concentrations)item).concentrationName);
      }
      case 8:
      {
        ScanResult result = (ScanResult)item;
        // keep only named networks on the 2.4 GHz band
        boolean press = !TextUtils.isEmpty(result.SSID) && !"<unknown ssid>".equals(result.SSID);
        if (press) {
          int freq = result.frequency;
          // Both ends are included: 2412 or 2484 MHz pass, while a 5180 MHz network does not.
          press = (freq >= 2400 && freq <= 2500);
        }
        return press;
      }
      case 9:
      {
        androidx.fragment.app.n_2 fragment = (androidx.fragment.app.n_2)item;
        int value = WelcomeGuideFragment.DEFAULT_INDEX;
        return fragment instanceof WelcomeGuideFragment;
      }
      case 10:
      {
        androidx.fragment.app.n_2 fragment = (androidx.fragment.app.n_2)item;
        int value = ImagePreviewFragment.DEFAULT_INDEX;
        return fragment instanceof ImagePreviewFragment;
      }
      case 11:
      {
        return ((PrintContent)item).isSelected;
      }
      default:
      {
        androidx.fragment.app.n_2 fragment = (androidx.fragment.app.n_2)item;
        int value = WebBrowseFragment.DEFAULT_INDEX;
        return fragment instanceof WebBrowseFragment;
      }
    }
  }
}
