/*
 * Answers the confirm dialog on the privacy policy screen. Confirming records the Config key
 * showPrivacyPolicyDialog as true, then opens the /App/Splash route with flags 603979776.
 */
package app.ui.action;

import com.landarix.setting.view.activity.PrivacyPolicyActivity;

import dialog.ConfirmDialog;
import log.EventLogger;
import route.ArouterHelper;

public final class PrivacyPolicyCallback implements ConfirmDialog.Callback {
  public final PrivacyPolicyActivity activity;

  public PrivacyPolicyCallback(PrivacyPolicyActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onCancel() {
  }

  @Override
  public final void onConfirm() {
    EventLogger.put("Config", "showPrivacyPolicyDialog", true);
    int max = PrivacyPolicyActivity.DEFAULT_INDEX;
    this.activity.getClass();
    ArouterHelper.getInstance().getClass();
    ArouterHelper.build("/App/Splash").withFlags(603979776).navigation();
  }
}
