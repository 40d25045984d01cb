/*
 * Memo guide dialog whose only wiring, in R, attaches a SwitchClickListener built with this dialog
 * and selector 10 to the confirm button.
 */
package app.guide;

import android.os.Bundle;
import android.view.View;

import com.landarix.selvolia.databinding.PMemoGuideDialogBinding;
import listeners.SwitchClickListener;
import ui.dialog2.BaseBindingDialog;

public class MemoGuideDialog extends BaseBindingDialog<PMemoGuideDialogBinding> {

  public static final int DEFAULT_MODE = 0;

  public GuideListener listener;

  @Override
  public final void R(View view, Bundle savedInstanceState) {
    binding.btnConfirm.setOnClickListener(new SwitchClickListener(this, 10));
  }

  public interface GuideListener {
  }
}
