/*
 * Print view model for ELA letter practice. getImageUrls maps the selected letter's image list
 * through MappingFunction. onPrintStart reports the start and sends a count for the study type to
 * EducationApi, and both parameter maps tag events as ELA Practice. viewModel must be set to a
 * LetterViewModel with a study type and a selected letter before these are called. Unlike the
 * other print models, its constructor publishes no print contents; they arrive through
 * printContents.update.
 */
package app.print2;

import androidx.lifecycle.a0_2;

import com.landarix.printer.print.model.entity.PrintContent;

import app.callback3.ActionConsumer;
import app.callback3.ResultConsumer;
import app.education.api.EducationApi;
import app.enlightenment.ui.MappingFunction;
import app.network.ApiTransforms;
import provider.ServiceProvider;
import util.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public final class ElaPrintViewModel extends PrintViewModel {
  /**
   * Its service is cast to EducationApi for the count report in onPrintStart.
   */
  public final ServiceProvider cache = new ServiceProvider(5);

  public LetterViewModel viewModel;
  /** The print options offered for the letters; update publishes them to the print sheet. */
  public final PrintContents printContents = new PrintContents();

  public final class PrintContents {
    public void update(List<PrintContent> contents) {
      contentLive.j(contents);
    }
  }

  public ElaPrintViewModel(a0_2 savedStateHandle) {
    super(savedStateHandle);

  }

  @Override
  public final void onPrintStart() {
    reportPrintStart();

    // Report the print count.
    String sessionToken = ToastUtil.getSessionToken();
    String id = viewModel.studyType.id;
    ApiTransforms.toSingle(
        ((EducationApi) cache.service).reportCount(id, "ela_practice_print", sessionToken)
    ).a(new uj.e_2(new ActionConsumer(15), new ResultConsumer(17)));
  }

  public final List getImageUrls() {
    return (List) viewModel.getSelectedLetter().imgList.stream()
        .map(new MappingFunction(4))
        .collect(Collectors.toList());
  }

  @Override
  public final Map<String, String> getExtraEventParams() {
    Map<String, String> params = new HashMap<>();
    params.put("Type", "ELA Practice");
    return params;
  }

  @Override
  public final Map<String, String> getExtraReportParams() {
    Map<String, String> params = new HashMap<>();
    params.put("Type", "ELA Practice");
    return params;
  }

}
