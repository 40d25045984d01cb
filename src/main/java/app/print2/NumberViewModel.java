/*
 * Holds the math study type, its fetched numbers and the selected index, which starts at -1 for no
 * selection. setSelectedIndex clamps the position against the list and notifies owner under the
 * key position, but only when the stored index changes.
 */
package app.print2;

import androidx.lifecycle.a0_2;

import app.service3.ServiceHolderB;
import com.landarix.education.language.model.entity.Number;
import com.landarix.education.language.model.entity.StudyType;
import viewmodel.BaseViewModel;

import java.util.List;

public final class NumberViewModel extends BaseViewModel {
  public StudyType studyType;
  public List<Number> numbers;

  public final ServiceHolderB fetcher = new ServiceHolderB();

  public int selectedIndex = -1;

  public NumberViewModel(a0_2 savedStateHandle) {
    super(savedStateHandle);

  }

  /**
   * Same clamping as LetterViewModel: a null or empty list gives -1, an out-of-range position gives 0.
   */
  /** The number picker's name for selecting (setSelectedIndex). */
  public final void selectNumber(int position) {
    setSelectedIndex(position);
  }

  public final void setSelectedIndex(int position) {
    if (numbers == null || numbers.isEmpty()) {
      position = -1;
    } else if (position < 0 || numbers.size() <= position) {
      position = 0;
    }

    // Repeating the current index, for example selecting 2 twice, sends no second notification.
    if (selectedIndex != position) {
      selectedIndex = position;
      owner.e(position, "position");
    }
  }

}
