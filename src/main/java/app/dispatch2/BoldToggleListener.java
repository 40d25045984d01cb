/*
 * One checked-change listener shared by four screens, with the mode picking the target's type and
 * reaction: mode 0 reports the apply-to-all choice with the selected filter, mode 1 posts a
 * deferred layout task, mode 2 sets bold on the current text element, and any other mode slides a
 * scan record group list in or out. The target must match the mode, or the cast throws
 * ClassCastException.
 */
package app.dispatch2;

import android.view.View;
import android.widget.CompoundButton;

import com.landarix.imgpanel.view.fragment.FilterPageFragment;
import com.landarix.imgpanel.view.fragment.TattooPreviewFragment;
import com.landarix.scan.view.activity.ScanRecordActivity;
import com.landarix.yxslib.util.ViewUtil;

import app.material2.ActionRunnable;
import app.callback3.DeferredLayoutRunnable;
import app.note.editor.EditorActionRunnable;
import app.note.editor.TextStyleFragment;

public final class BoldToggleListener implements CompoundButton.OnCheckedChangeListener {
  public final int mode;
  public final Object target;

  public BoldToggleListener(Object target_, int mode_) {
    mode = mode_;
    target = target_;
  }

  @Override
  public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    switch (mode) {
    case 0: {
      var fragment = (FilterPageFragment) target;
      fragment.getClass();
      ViewUtil.disableClickBriefly(buttonView);
      if (fragment.listener != null) {
        fragment.listener.onApplyToAllChanged(isChecked, fragment.viewModel.getSelectedFilter());
      }
      return;
    }

    case 1: {
      var fragment = (TattooPreviewFragment) target;
      fragment.getClass();

      buttonView.post(new DeferredLayoutRunnable(fragment, buttonView, 10));
      return;
    }

    case 2: {
      var fragment = (TextStyleFragment) target;
      final var viewModel = fragment.textViewModel;

      final var textElement = viewModel.getTextElement();
      if (textElement == null) {
        return;
      }

      // Returning when the flag already matches avoids pushing an unchanged element to the
      // controller.
      if (textElement.isBold == isChecked) {
        return;
      }

      textElement.isBold = isChecked;

      viewModel.controller.updateElement(textElement, true);
      return;
    }

    default:
      var activity = (ScanRecordActivity)target;

      if (isChecked) {
        activity.binding.groupSettingText.setVisibility(View.VISIBLE);

        var lp = activity.binding.groupListContainer.getLayoutParams();
        final var h = lp.height;

        activity.binding.filtrateGroupList.setVisibility(View.VISIBLE);

        // The list starts shifted up by its layout height and animates down to its resting place
        // over 300 ms.
        activity.binding.groupListContainer.setTranslationY(-h);

        (activity.binding.groupListContainer
            .animate()
            .translationY(0)
            .setDuration(300))

            .withEndAction(new ActionRunnable(activity, 17))
            .start();
      } else {
        activity.binding.groupSettingText.setVisibility(View.GONE);

        // Collapsing uses the laid-out height rather than the layout parameter, and drops
        // elevation to 0 before sliding the list up by that height over 300 ms.
        final var h = activity.binding.groupListContainer.getHeight();

        activity.binding.groupListContainer.setElevation(0f);
        (activity.binding.groupListContainer
            .animate()
            .translationY(-h)
            .setDuration(300))

            .withEndAction(new EditorActionRunnable(activity, 11))
            .start();
      }
      break;
    }
  }
}
