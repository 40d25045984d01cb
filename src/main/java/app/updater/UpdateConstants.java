package app.updater;

import com.landarix.basiclib.manager.StorageManager;
import com.landarix.yxslib.util.FileUtil;

public final class UpdateConstants {
    /**
     * Update files go in an "update" folder inside the printer storage directory.
     */
    public static final String updateDirectory = FileUtil.joinPaths(StorageManager.getDirectory("printer"), "update");
    /** The folder the firmware download goes to (the update folder). */
    public static final String ROOT_DIR = updateDirectory;
}
