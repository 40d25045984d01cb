/*
 * Holds the list of study type groups next to a fetcher and a service provider. It has no logic of
 * its own, so whatever loads studyTypeGroups must assign it before anything reads it.
 */
package app.print2;

import androidx.lifecycle.a0_2;

import app.service3.ServiceHolderC;
import com.landarix.education.language.model.entity.StudyTypeGroup;
import provider.ServiceProvider;
import viewmodel.BaseViewModel;

import java.util.List;

public final class StudyTypeGroupViewModel extends BaseViewModel {
  public final ServiceHolderC fetcher = new ServiceHolderC();
  public final ServiceProvider cache = new ServiceProvider(5);

  public List<StudyTypeGroup> studyTypeGroups;

  public StudyTypeGroupViewModel(a0_2 savedStateHandle) {
    super(savedStateHandle);

  }
}
