/*
 * Print view model for word picture cards. The constructor publishes an images content created
 * with false and a text content created with true. getImageUrls collects the URLs of those
 * pictures in the selected group that are also in the selected set. onPrintStart reports the start
 * and sends a picture-card count, and the parameter maps tag events as PictureCards.
 */
package app.print2;

import androidx.lifecycle.a0_2;

import app.callback3.ArrayListCollector;
import app.callback3.ResultConsumer;
import app.education.api.EducationApi;
import app.network.ApiTransforms;
import com.landarix.education.language.model.entity.WordPic;
import com.landarix.eprinter.R;
import com.landarix.printer.print.model.entity.PrintContent;
import provider.ServiceProvider;
import util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public final class PictureCardsPrintViewModel extends PrintViewModel {
  public final ServiceProvider cache = new ServiceProvider(5);

  public WordPicViewModel viewModel;

  /**
   * Holds the words of the pictures last returned by getImageUrls, index-aligned with that URL
   * list, and is rebuilt on each call.
   */
  public final ArrayList labels = new ArrayList();

  public PictureCardsPrintViewModel(a0_2 savedStateHandle) {
    super(savedStateHandle);

    List<PrintContent> data = new ArrayList<>();
    data.add(new PrintContent(R.string.Key_Images, false));
    data.add(new PrintContent(R.string.Key_Text, true));
    contentLive.j(data);

  }

  @Override
  public final void onPrintStart() {
    reportPrintStart();

    // Report the print count.
    String sessionToken = ToastUtil.getSessionToken();
    String id = viewModel.studyType.id;
    ApiTransforms.toSingle(
        ((EducationApi) cache.service).reportCount(id, "word_picture_cards_print", sessionToken)
    ).a(new uj.e_2(new ResultConsumer(19), new ArrayListCollector(22)));
  }

  public final List getImageUrls() {
    WordPicViewModel model = viewModel;
    List<WordPic> pictures = model.selectedGroup.wordPicList;
    HashSet selected = model.selectedPics;

    ArrayList names = labels;
    names.clear();
    ArrayList<String> out = new ArrayList<>();
    // Iterating the group list rather than the set keeps group order: if pictures A, B and C are
    // listed and C and A are selected, the result is A then C.
    for (WordPic picture : pictures) {
      if (selected.contains(picture)) {
        names.add(picture.word);
        out.add(picture.picUrl);
      }
    }
    return out;
  }

  @Override
  public final Map<String, String> getExtraEventParams() {
    Map<String, String> params = new HashMap<>();
    params.put("Type", "PictureCards");
    return params;
  }

  @Override
  public final Map<String, String> getExtraReportParams() {
    Map<String, String> params = new HashMap<>();
    params.put("Type", "PictureCards");
    return params;
  }

}
