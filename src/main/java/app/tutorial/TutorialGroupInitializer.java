/*
 * Applies one of two changes to the object it consumes, chosen by kind. Kind 0 marks an
 * EventLiveData.TutorialItem done, and any other kind gives a TutorialGroup an empty tutorial list
 * when it has none.
 */
package app.tutorial;

import com.landarix.help.model.entity.TutorialGroup;

import java.util.ArrayList;
import java.util.function.Consumer;

public final class TutorialGroupInitializer implements Consumer {
  public final int kind;

  public TutorialGroupInitializer(int kind) {
    this.kind = kind;
  }

  @Override
  public final void accept(Object o) {
    switch (kind) {
      default: {
        TutorialGroup tutorialGroup = (TutorialGroup) o;
        if (tutorialGroup.tutorialList == null) {
          tutorialGroup.tutorialList = new ArrayList<>();
        }
        break;
      }
      case 0:
        ((EventLiveData.TutorialItem) o).done = true;
        break;
    }
  }
}
