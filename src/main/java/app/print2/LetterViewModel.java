package app.print2;

import androidx.lifecycle.a0_2;

import app.service3.ServiceHolderA;
import com.landarix.education.language.model.entity.Letter;
import com.landarix.education.language.model.entity.StudyType;
import viewmodel.BaseViewModel;

import java.util.List;

public final class LetterViewModel extends BaseViewModel {
  public final ServiceHolderA fetcher = new ServiceHolderA();

  public StudyType studyType;
  public List<Letter> letters;
  /**
   * -1 means nothing is selected; getSelectedLetter returns null in that case.
   */
  public int selectedIndex = -1;

  public LetterViewModel(a0_2 savedStateHandle) {
    super(savedStateHandle);

  }

  public final Letter getSelectedLetter() {
    return selectedIndex > -1 && letters != null ? letters.get(selectedIndex) : null;
  }

  /** The selected letter, under the name the study screen reads it by. */
  public final Letter getCurrent() {
    return getSelectedLetter();
  }

  /**
   * A null or empty list forces -1; an out-of-range position falls back to 0, for example position 7 with 3
   * letters becomes 0.
   */
  /** The letter list's name for selecting (setSelectedIndex). */
  public final void select(int position) {
    setSelectedIndex(position);
  }

  public final void setSelectedIndex(int position) {
    if (letters == null || letters.isEmpty()) {
      position = -1;
    } else if (position < 0 || letters.size() <= position) {
      position = 0;
    }

    // Writes state only when the index actually changes, so an unchanged selection is not saved
    // again.
    if (selectedIndex != position) {
      selectedIndex = position;
      owner.e(position, "position");
    }
  }

}
