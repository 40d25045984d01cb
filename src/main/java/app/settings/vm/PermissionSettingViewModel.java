/*
 * Builds a fixed, ordered list of three permission entries: location, camera and storage. Each
 * entry pairs a title string and a tip string with a ThemePermissionHelper permission type.
 */
package app.settings.vm;

import androidx.lifecycle.SavedStateHandle;

import base.BaseViewModel;
import com.landarix.basicres.hepler.ThemePermissionHelper;
import com.landarix.eprinter.R;
import com.landarix.setting.model.entity.PermissionItem;

import java.util.ArrayList;

public final class PermissionSettingViewModel extends BaseViewModel {
    public final ArrayList permissions;

    public PermissionSettingViewModel(SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
        ArrayList list = new ArrayList();
        // The location entry is tied to the BLUETOOTH permission type, not a separate location
        // type, so granting it goes through the Bluetooth permission path.
        list.add(new PermissionItem(R.string.Key_Authority_Location, R.string.Key_Authority_Locationtip2, ThemePermissionHelper.PermissionType.BLUETOOTH));
        list.add(new PermissionItem(R.string.Key_Authority_camera, R.string.Key_Authority_cameratip, ThemePermissionHelper.PermissionType.CAMERA));
        list.add(new PermissionItem(R.string.Key_Authority_save, R.string.Key_Authority_albumtip, ThemePermissionHelper.PermissionType.STORAGE));
        this.permissions = list;
    }
}
