/*
 * Print view model for math number practice. The constructor publishes four print contents, each
 * created with true. getImageUrls returns the selected number's word, image, finger and number
 * URLs in that order. onPrintStart reports the start and sends a math count for the study type,
 * and the parameter maps tag events as Math. viewModel must be set to a NumberViewModel before
 * printing.
 */
package app.print2;

import androidx.lifecycle.a0_2;

import app.callback3.ArrayListCollector;
import app.callback3.ResultConsumer;
import app.education.api.EducationApi;
import app.network.ApiTransforms;
import com.landarix.education.language.model.entity.Number;
import com.landarix.eprinter.R;
import com.landarix.printer.print.model.entity.PrintContent;
import provider.ServiceProvider;
import util.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MathPrintViewModel extends PrintViewModel {
  public final ServiceProvider cache = new ServiceProvider(5);

  public NumberViewModel viewModel;

  public MathPrintViewModel(a0_2 savedStateHandle) {
    super(savedStateHandle);

    List<PrintContent> data = new ArrayList<>();
    data.add(new PrintContent(R.string.Key_Text, true));
    data.add(new PrintContent(R.string.Key_Images, true));
    data.add(new PrintContent(R.string.Key_Finger, true));
    data.add(new PrintContent(R.string.Key_Num, true));
    // Publishing in the constructor makes the contents available as soon as the model exists.
    contentLive.j(data);

  }

  @Override
  public final void onPrintStart() {
    reportPrintStart();

    // Report the print count.
    String sessionToken = ToastUtil.getSessionToken();
    String id = viewModel.studyType.id;
    ApiTransforms.toSingle(
        ((EducationApi) cache.service).reportCount(id, "math_practice_print", sessionToken)
    ).a(new uj.e_2(new ResultConsumer(18), new ArrayListCollector(21)));
  }

  public final List getImageUrls() {
    NumberViewModel model = viewModel;
    // The selection is read directly, using the same bounds test as
    // LetterViewModel.getSelectedLetter. A selectedIndex of -1 or a null list yields null.
    Number num = model.selectedIndex > -1 && model.numbers != null ? model.numbers.get(model.selectedIndex) : null;
    return Arrays.asList(
        num.wordUrl,
        num.imageUrl,
        num.fingerUrl,
        num.numberUrl
    );
  }

  @Override
  public final Map<String, String> getExtraEventParams() {
    Map<String, String> params = new HashMap<>();
    params.put("Type", "Math");
    return params;
  }

  @Override
  public final Map<String, String> getExtraReportParams() {
    Map<String, String> params = new HashMap<>();
    params.put("Type", "Math");
    return params;
  }

}
