/*
 * Radio group listener for three hosts chosen by mode: mode 0 switches the image panel between its
 * rotate and filter pages, mode 1 shows the tattoo panel's rotate page, and other modes set the
 * sticky note brush type. The two panel modes skip events for an unchecked button and undo the
 * check while the panel is disabled, so the group never shows a selection the panel ignored.
 */
package app.dispatch2;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.landarix.imgpanel.databinding.ImagePanelFragmentBinding;
import com.landarix.imgpanel.databinding.TattooImagePanelFragmentBinding;
import com.landarix.imgpanel.view.fragment.ImagePanelFragment;
import com.landarix.imgpanel.view.fragment.TattooImagePanelFragment;
import com.landarix.template.view.activity.StickyNoteActivity;

public final class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {
  public final int mode;
  public final Object target;

  public RadioCheckListener(Object target_, int mode_) {
    mode = mode_;
    target = target_;
  }

  @Override
  public final void onCheckedChanged(RadioGroup group, int checkedId) {
    switch (mode) {
    case 0: {
      var fragment = (ImagePanelFragment)target;
      fragment.getClass();

      RadioButton radio = group.findViewById(checkedId);
      // clearCheck() itself fires this listener with -1, which findViewById turns into null, so
      // this guard also ends that nested call.
      if (radio == null || !radio.isChecked()) {
        return; // ignore missing / unchecked button
      }

      if (!fragment.enabled) {
        group.clearCheck(); // if not enabled, remove check status
        return;
      }

      ImagePanelFragmentBinding binding = fragment.binding;
      if (radio == binding.rotateButton) {
        fragment.showPage(fragment.rotatePage);
      } else if (radio == binding.filterButton) {
        fragment.showPage(fragment.filterPage);
      }
      return;
    }

    case 1: {
      var fragment = (TattooImagePanelFragment)target;
      fragment.getClass();

      RadioButton radio = group.findViewById(checkedId);
      if (radio == null || !radio.isChecked()) {
        return; // ignore missing / unchecked button
      }

      if (!fragment.enabled) {
        group.clearCheck(); // if not enabled, remove check status
        return;
      }

      TattooImagePanelFragmentBinding binding = (TattooImagePanelFragmentBinding) fragment.binding;
      if (radio == binding.rbRotate) {
        fragment.showPage(fragment.rotatePage);
      }
      return;
    }

    default:
      var activity = (StickyNoteActivity)target;
      activity.getClass();

      final var radioButton = (RadioButton) group.findViewById(checkedId);
      if (radioButton.isChecked()) {
        // The markup radio maps to brush type 0 and any other button to 1; the keyboard close
        // button is then clicked in code.
        int brushType = radioButton == activity.binding.markupRadio ? 0 : 1;
        activity.viewModel.brushType.j(brushType);
        activity.binding.closeKeyboardButton.callOnClick();
      }
      break;
    }
  }
}
