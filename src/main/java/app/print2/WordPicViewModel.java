/*
 * State for the picture-card screen: the study type, its word-picture groups, the selected group
 * and the set of selected pictures. PictureCardsPrintViewModel reads selectedGroup and
 * selectedPics when printing, so selectedGroup must be set before getImageUrls runs.
 */
package app.print2;

import androidx.lifecycle.a0_2;

import app.service3.ServiceHolderD;
import com.landarix.education.language.model.entity.StudyType;
import com.landarix.education.language.model.entity.WordPicGroup;
import viewmodel.BaseViewModel;

import java.util.HashSet;
import java.util.List;

public final class WordPicViewModel extends BaseViewModel {
  public final ServiceHolderD fetcher = new ServiceHolderD();

  public StudyType studyType;
  public List<WordPicGroup> wordPicGroups;

  public WordPicGroup selectedGroup;
  public final HashSet selectedPics = new HashSet();

  public WordPicViewModel(a0_2 savedStateHandle) {
    super(savedStateHandle);

  }

}
