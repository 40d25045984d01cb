package update.result;

/**
 * Where a firmware update stands: not started, the file downloading or failed to, the printer
 * updating, the update failed or refused because the file is not for this printer, finished. The
 * update dialog and its buttons go by this order (ordinals 0 to 6).
 */
public enum UpdateResult {
    DEFAULT,
    DOWNLOADING,
    DOWNLOAD_FAIL,
    UPDATING,
    UPDATE_FAIL,
    UPDATE_FAIL_DATA,
    UPDATE_COMPLETE
}
