/*
 * Handles the result of a permission request made for one row of the activity's list. When the
 * permission is granted, the activity's adapter refreshes the item at the stored position with
 * payload 0. A denial leaves the list unchanged.
 */
package app.ui.action;

import com.landarix.setting.view.activity.PermissionManageActivity;
import com.landarix.yxslib.helper.PermissionHelper;

public final class PermissionChangeCallback implements PermissionHelper.PermissionCallback {

  public final PermissionManageActivity activity;
  /**
   * Position of the list row whose permission was requested.
   */
  public final int position;

  public PermissionChangeCallback(
      PermissionManageActivity activity, int position) {
    this.activity = activity;
    this.position = position;
  }

  @Override
  public final void onResult(boolean isGranted, boolean isNeverAsk) {
    PermissionManageActivity activity = this.activity;
    if (isGranted) {
      activity.adapter.notifyItemChanged(position, 0);
    } else {
      int max = PermissionManageActivity.DEFAULT_INDEX;
      activity.getClass();
    }
  }
}
